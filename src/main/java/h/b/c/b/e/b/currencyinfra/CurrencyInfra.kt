/*
 * Supplies the currency list from the bundled "currency.json" asset. readCurrencyAsset loads the
 * raw text, getOfflineCurrencies turns the JSON array into CurrencyItem values, and getCurrencies
 * wraps the result in a Single. The asset is read and parsed when getCurrencies is called, not
 * when the Single is subscribed, because Single.just takes an already computed value.
 */
package h.b.c.b.e.b.currencyinfra

import android.content.Context
import h.b.c.b.e.b.currencyinfra.datamodel.CurrencyItem
import io.reactivex.Single
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException

open class CurrencyInfra(private val context: Context) : CurrencyInfraApi {

    private val currencyAssetFile: String = "currency.json"

    override fun getCurrencies(): Single<List<CurrencyItem>> {
        return Single.just(getOfflineCurrencies(context))
    }

    // Parses the bundled currency asset; entries that fail to parse are skipped.
    private fun getOfflineCurrencies(context: Context): List<CurrencyItem> {
        var jsonArray: JSONArray? = null
        try {
            val currencyJson = readCurrencyAsset(context)
            jsonArray = JSONArray(currencyJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val currencies = ArrayList<CurrencyItem>()
        val itemCount = jsonArray!!.length()
        for (i in 0 until itemCount) {
            try {
                // Each element must be an object with string "value" and "code" keys. A missing
                // key throws JSONException, which drops only that entry.
                val value = jsonArray.getJSONObject(i).getString("value")
                val code = jsonArray.getJSONObject(i).getString("code")
                currencies.add(CurrencyItem(value, code))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return currencies
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null when opening or reading throws
     * IOException.
     */
    fun readCurrencyAsset(context: Context): String? {
        val json: String
        try {
            val inputStream = context.assets.open(currencyAssetFile)
            // The buffer is sized from available(), and a single read fills it.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }
}
