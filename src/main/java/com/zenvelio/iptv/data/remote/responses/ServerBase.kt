package com.zenvelio.iptv.data.remote.responses

/**
 * Root of the server response classes.
 */
open class ServerBase
