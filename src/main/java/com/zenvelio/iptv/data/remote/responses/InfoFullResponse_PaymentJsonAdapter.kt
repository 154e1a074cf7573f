/*
 * Converts InfoFullResponse.Payment to and from an object of seven optional string keys about bank
 * details. It maps the JSON name "account_owner" to the property accountOwner. All seven keys
 * share one String? adapter. fromJson clears a mask0 bit for each key present. It picks the plain
 * constructor when all seven were read, or otherwise a reflective defaults constructor cached in
 * constructorRef. toJson emits every key in a fixed order, using the JSON spelling.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoFullResponse_PaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoFullResponse.Payment>() {
    /**
     * Indexes 0 to 6 follow this order and match mask bits 1 through 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account", "bank", "blz", "account_owner", "company",
        "iban", "bic"
    )

    /**
     * One adapter handles all seven fields because each is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(), "account"
        )

    @Volatile
    private var constructorRef: Constructor<InfoFullResponse.Payment>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InfoFullResponse.Payment")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InfoFullResponse.Payment {
        var account: String? = null
        var bank: String? = null
        var blz: String? = null
        var accountOwner: String? = null
        var company: String? = null
        var iban: String? = null
        var bic: String? = null
        // Seven low bits start set, and each key read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // account
                    account = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // bank
                    bank = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // blz
                    blz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // account_owner
                    accountOwner = nullableStringAdapter.fromJson(reader)
                    // The JSON key "account_owner" fills accountOwner and clears bit 8.
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // company
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    // iban
                    iban = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    // bic
                    bic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the seven low bits cleared. A body with only "iban" and "bic" leaves
        // mask0 at 0xffffff9f, so the other five take their defaults through the reflective
        // branch.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return InfoFullResponse.Payment(
                account = account,
                bank = bank,
                blz = blz,
                accountOwner = accountOwner,
                company = company,
                iban = iban,
                bic = bic
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<InfoFullResponse.Payment> = this.constructorRef
                ?: InfoFullResponse.Payment::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which of the seven values to replace with defaults. The
            // final null fills the marker slot.
            return localConstructor.newInstance(
                account,
                bank,
                blz,
                accountOwner,
                company,
                iban,
                bic,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InfoFullResponse.Payment?) {
        // Null input throws; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        nullableStringAdapter.toJson(writer, value.account)
        writer.name("bank")
        nullableStringAdapter.toJson(writer, value.bank)
        writer.name("blz")
        nullableStringAdapter.toJson(writer, value.blz)
        // Writes the JSON spelling "account_owner", not the property name.
        writer.name("account_owner")
        nullableStringAdapter.toJson(writer, value.accountOwner)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("bic")
        nullableStringAdapter.toJson(writer, value.bic)
        writer.endObject()
    }
}
