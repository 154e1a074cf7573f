/*
 * Resolves a ChannelPlayUrlViewModel through Koin each time it is invoked. It uses the
 * ViewModelStore of whatever owner ownerProducer returns at that moment, with the fragment's Koin
 * scope and the given qualifier.
 */
package com.ralmevia.main_menu.tv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenvelio.iptv.data.viewmodels.channel.ChannelPlayUrlViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PlayUrlViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ChannelPlayUrlViewModel by {
        /**
         * Extras come from extrasProducer when one is given, otherwise from the fragment's default
         * creation extras. The parameters producer is passed on as is, without being called here.
         */
        resolveViewModel(
            ChannelPlayUrlViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            parameters = parameters,
            qualifier = qualifier
        )
    }
