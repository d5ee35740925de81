/*
 * Shows an address field and, on confirm, returns the trimmed text to the caller, adding
 * coordinates from a single Geocoder lookup when it gives a match.
 */
package com.bridetix.activities

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bridetix.R
import java.util.Locale

/**
 * Address picker: the user enters an address and confirms it. The result (code 2) carries
 * "address" and, when the Geocoder finds the address, its "latitude" and "longitude".
 */
class SelectAddress : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_address)
        val etAddress = findViewById<EditText>(R.id.et_address)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val address = etAddress.text.toString().trim()
            val intent = Intent()
            intent.putExtra("address", address)
            try {
                // Only the first match is asked for; if the lookup throws, the result still goes
                // back with just "address".
                val found = Geocoder(this, Locale.getDefault()).getFromLocationName(address, 1)
                if (!found.isNullOrEmpty()) {
                    intent.putExtra("latitude", found[0].latitude)
                    intent.putExtra("longitude", found[0].longitude)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result code is 2, not RESULT_OK (-1), so callers must check for RESULT_ADDRESS;
            // leaving with Back sets no result here.
            setResult(RESULT_ADDRESS, intent)
            finish()
        }
    }

    companion object {
        const val RESULT_ADDRESS = 2
    }
}
