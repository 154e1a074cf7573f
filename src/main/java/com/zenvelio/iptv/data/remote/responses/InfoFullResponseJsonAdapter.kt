/*
 * Converts between JSON objects and InfoFullResponse values with Moshi. fromJson reads the
 * object's keys in any order and matches each against the options table. It hands each value to a
 * child adapter chosen by type, and records which of the 33 properties appeared as cleared bits in
 * two int masks. If every property appeared, it calls the normal constructor. Otherwise it looks
 * up the Kotlin default-arguments constructor by reflection, caches it in constructorRef, and
 * passes the masks so that absent properties take their declared defaults. toJson writes the same
 * properties back through the same child adapters, in the same fixed order, under their JSON
 * names.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class InfoFullResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoFullResponse>() {
  /**
   * selectName returns a position in this list, and that position picks both the when branch and
   * the mask bit in fromJson. Inserting a name in the middle therefore shifts every later index
   * and bit. Some entries are JSON names that differ from the Kotlin properties:
   * "has_phone_account", "fw_url" and "background_android".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countries",
      "defaultAcl", "remain", "price", "account", "platform", "skype",
      "infoplayPauseInterval", "has_phone_account", "www", "login", "myInfoplay", "ticker",
      "statusInterval", "region", "vod", "fwVersion", "payment", "background", "bg",
      "messageInterval", "advertisements", "defaultEpgImage", "fw_url", "background_android",
      "support", "reloadInterval", "email", "expire", "logo", "packages", "logo2",
      "infoplayInterval")

  /**
   * One adapter serves both countries and advertisements. Because the inner element type is Any,
   * Moshi's object adapter decides each element's runtime type, such as Map, List, String, Double
   * or Boolean.
   */
  private val nullableListOfListOfAnyAdapter: JsonAdapter<List<List<Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Any::class.java)), emptySet(), "countries")

  private val nullableDefaultAclAdapter: JsonAdapter<InfoFullResponse.DefaultAcl?> =
      moshi.adapter(InfoFullResponse.DefaultAcl::class.java, emptySet(), "defaultAcl")

  /**
   * A single String adapter is shared by every string property; "remain" is only the first of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "remain")

  /**
   * The boxed Integer type is requested so that a JSON null can be read as a null Int. Moshi's
   * adapter for primitive int rejects null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "infoplayPauseInterval")

  /**
   * The Boolean adapter is boxed for the same reason. Its label uses the Kotlin name, while the
   * JSON key is "has_phone_account".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPhoneAccount")

  private val nullableMyInfoplayAdapter: JsonAdapter<InfoFullResponse.MyInfoplay?> =
      moshi.adapter(InfoFullResponse.MyInfoplay::class.java, emptySet(), "myInfoplay")

  private val nullablePaymentAdapter: JsonAdapter<InfoFullResponse.Payment?> =
      moshi.adapter(InfoFullResponse.Payment::class.java, emptySet(), "payment")

  /**
   * The element type is Package, while the declared Kotlin type also admits null entries inside
   * the list.
   */
  private val nullableListOfNullablePackageAdapter: JsonAdapter<List<InfoFullResponse.Package?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoFullResponse.Package::class.java), emptySet(),
      "packages")

  @Volatile
  private var constructorRef: Constructor<InfoFullResponse>? = null

  /**
   * The capacity 38 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "InfoFullResponse" 16 and ")" 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InfoFullResponse").append(')') }

  override fun fromJson(reader: JsonReader): InfoFullResponse = reader.run {
    beginObject()
    // Each property read from JSON clears its bit; bits still set select constructor defaults.
    var mask0 = -1
    // A second mask is needed because one Int holds only 32 bits and there are 33 properties. Only
    // bit 0 of mask1 is ever cleared, by infoplayInterval.
    var mask1 = -1
    // Every local starts as null, so a key sent as JSON null and a key left out both end up null
    // here. Only the masks tell those two cases apart.
    var countries: List<List<Any>>? = null
    var defaultAcl: InfoFullResponse.DefaultAcl? = null
    var remain: String? = null
    var price: String? = null
    var account: String? = null
    var platform: String? = null
    var skype: String? = null
    var infoplayPauseInterval: Int? = null
    var hasPhoneAccount: Boolean? = null
    var www: String? = null
    var login: String? = null
    var myInfoplay: InfoFullResponse.MyInfoplay? = null
    var ticker: String? = null
    var statusInterval: Int? = null
    var region: Int? = null
    var vod: String? = null
    var fwVersion: String? = null
    var payment: InfoFullResponse.Payment? = null
    var background: String? = null
    var bg: String? = null
    var messageInterval: Int? = null
    var advertisements: List<List<Any>>? = null
    var defaultEpgImage: String? = null
    var fwUrl: String? = null
    var backgroundAndroid: String? = null
    var support: String? = null
    var reloadInterval: Int? = null
    var email: String? = null
    var expire: String? = null
    var logo: String? = null
    var packages: List<InfoFullResponse.Package?>? = null
    var logo2: String? = null
    var infoplayInterval: Int? = null
    // If a key appears twice, the later value overwrites the earlier one; its bit is already
    // clear, so clearing it again changes nothing.
    while (hasNext()) {
      // A return of -1 means the name is not in options. In that case the name has not been
      // consumed yet.
      when (selectName(this@InfoFullResponseJsonAdapter.options)) {
        0 -> {
          countries = this@InfoFullResponseJsonAdapter.nullableListOfListOfAnyAdapter.fromJson(this)
          // Index n clears bit n. Here index 0 clears bit 0 because 0xfffffffe is the inverse of
          // 1; likewise, index 3 in the price branch uses 0xfffffff7, the inverse of 1 shl 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          defaultAcl = this@InfoFullResponseJsonAdapter.nullableDefaultAclAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          remain = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          account = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          platform = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          skype = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          infoplayPauseInterval = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          hasPhoneAccount = this@InfoFullResponseJsonAdapter.nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          www = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          login = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          myInfoplay = this@InfoFullResponseJsonAdapter.nullableMyInfoplayAdapter.fromJson(this)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ticker = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          statusInterval = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          region = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          vod = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          fwVersion = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          payment = this@InfoFullResponseJsonAdapter.nullablePaymentAdapter.fromJson(this)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          background = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          bg = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          messageInterval = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          advertisements = this@InfoFullResponseJsonAdapter.nullableListOfListOfAnyAdapter.fromJson(this)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          defaultEpgImage = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          fwUrl = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          backgroundAndroid =
              this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          support = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          reloadInterval = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          email = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          expire = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          logo = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          packages = this@InfoFullResponseJsonAdapter.nullableListOfNullablePackageAdapter.fromJson(this)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          logo2 = this@InfoFullResponseJsonAdapter.nullableStringAdapter.fromJson(this)
          // Bit 31 is the Int sign bit. The literal 0x7fffffff already fits in an Int, so it needs
          // no toInt(), and clearing this bit makes mask0 non-negative.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          infoplayInterval = this@InfoFullResponseJsonAdapter.nullableIntAdapter.fromJson(this)
          // Index 32 goes past the 32 bits of mask0, so it uses bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // The unknown name has to be skipped first, because selectName left it unread; skipValue
          // then discards its whole value, including any nested objects or arrays.
          skipValue()
        }
      }
    }
    endObject()
    // This test passes only when all 33 properties were read: mask0 then has all 32 bits cleared
    // (0x0) and mask1 has just bit 0 cleared. For example, if only "logo2" is missing, mask0 stays
    // 0x80000000 and the else branch runs.
    if (mask0 == 0x0 && mask1 == 0xfffffffe.toInt()) {
      InfoFullResponse(
        countries = countries,
        defaultAcl = defaultAcl,
        remain = remain,
        price = price,
        account = account,
        platform = platform,
        skype = skype,
        infoplayPauseInterval = infoplayPauseInterval,
        hasPhoneAccount = hasPhoneAccount,
        www = www,
        login = login,
        myInfoplay = myInfoplay,
        ticker = ticker,
        statusInterval = statusInterval,
        region = region,
        vod = vod,
        fwVersion = fwVersion,
        payment = payment,
        background = background,
        bg = bg,
        messageInterval = messageInterval,
        advertisements = advertisements,
        defaultEpgImage = defaultEpgImage,
        fwUrl = fwUrl,
        backgroundAndroid = backgroundAndroid,
        support = support,
        reloadInterval = reloadInterval,
        email = email,
        expire = expire,
        logo = logo,
        packages = packages,
        logo2 = logo2,
        infoplayInterval = infoplayInterval
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor with the masks.
      val localConstructor: Constructor<InfoFullResponse> =
          this@InfoFullResponseJsonAdapter.constructorRef
          ?: InfoFullResponse::class.java.getDeclaredConstructor(List::class.java,
          InfoFullResponse.DefaultAcl::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          InfoFullResponse.MyInfoplay::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          InfoFullResponse.Payment::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup result is stored so that later fromJson calls reuse it.
          this@InfoFullResponseJsonAdapter.constructorRef = it }
      // The parameter types above follow Kotlin's default-arguments constructor: the 33 property
      // types in constructor order, then one int mask for each group of 32 properties (two here),
      // then the marker. The arguments passed here must match that order exactly. If properties
      // are added or reordered, options, the when branches, this type list and these arguments all
      // have to change together.
      localConstructor.newInstance(
        countries,
        defaultAcl,
        remain,
        price,
        account,
        platform,
        skype,
        infoplayPauseInterval,
        hasPhoneAccount,
        www,
        login,
        myInfoplay,
        ticker,
        statusInterval,
        region,
        vod,
        fwVersion,
        payment,
        background,
        bg,
        messageInterval,
        advertisements,
        defaultEpgImage,
        fwUrl,
        backgroundAndroid,
        support,
        reloadInterval,
        email,
        expire,
        logo,
        packages,
        logo2,
        infoplayInterval,
        mask0,
        mask1,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Properties are written in the same order as options and under the same JSON names, so output
   * from toJson can be read back by fromJson. The two must be kept in sync.
   */
  override fun toJson(writer: JsonWriter, value_: InfoFullResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("countries")
      // Each property is passed to its child adapter as is, whether it is null or not. What
      // happens to a null name–value pair then depends on the writer's settings.
      this@InfoFullResponseJsonAdapter.nullableListOfListOfAnyAdapter.toJson(writer, value_.countries)
      name("defaultAcl")
      this@InfoFullResponseJsonAdapter.nullableDefaultAclAdapter.toJson(writer, value_.defaultAcl)
      name("remain")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.remain)
      name("price")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.price)
      name("account")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.account)
      name("platform")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.platform)
      name("skype")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.skype)
      name("infoplayPauseInterval")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.infoplayPauseInterval)
      // The JSON name differs from the Kotlin property name hasPhoneAccount, matching entry 8 of
      // options.
      name("has_phone_account")
      this@InfoFullResponseJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.hasPhoneAccount)
      name("www")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.www)
      name("login")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.login)
      name("myInfoplay")
      this@InfoFullResponseJsonAdapter.nullableMyInfoplayAdapter.toJson(writer, value_.myInfoplay)
      name("ticker")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.ticker)
      name("statusInterval")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.statusInterval)
      name("region")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.region)
      name("vod")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.vod)
      name("fwVersion")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.fwVersion)
      name("payment")
      this@InfoFullResponseJsonAdapter.nullablePaymentAdapter.toJson(writer, value_.payment)
      name("background")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.background)
      name("bg")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.bg)
      name("messageInterval")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.messageInterval)
      name("advertisements")
      this@InfoFullResponseJsonAdapter.nullableListOfListOfAnyAdapter.toJson(writer,
          value_.advertisements)
      name("defaultEpgImage")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.defaultEpgImage)
      name("fw_url")
      // The key "fw_url" is written for the property fwUrl, and "background_android" further on
      // for backgroundAndroid.
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.fwUrl)
      name("background_android")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer,
          value_.backgroundAndroid)
      name("support")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.support)
      name("reloadInterval")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.reloadInterval)
      name("email")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.email)
      name("expire")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.expire)
      name("logo")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.logo)
      name("packages")
      this@InfoFullResponseJsonAdapter.nullableListOfNullablePackageAdapter.toJson(writer,
          value_.packages)
      name("logo2")
      this@InfoFullResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.logo2)
      name("infoplayInterval")
      this@InfoFullResponseJsonAdapter.nullableIntAdapter.toJson(writer, value_.infoplayInterval)
      endObject()
    }
  }
}
