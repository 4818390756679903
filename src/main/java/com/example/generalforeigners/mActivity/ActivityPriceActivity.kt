/*
 * Lets the user choose between a free and a charged activity price and then carries on to
 * SupplementActivity. The free and charge click handlers flip the shared isFree flag, clear the
 * amount, swap the two checkbox images and text colors, and restyle the confirm button. The amount
 * watcher then keeps that button's background in step with what is typed. On confirm,
 * startSupplement copies each extra it reads from the launching intent into a new intent for
 * SupplementActivity and adds the typed amount as activity_price.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.example.generalforeigners.R
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityPriceBinding

class ActivityPriceActivity : BaseActivity() {
    /**
     * Starts as free, matching the initial button styling in initClick. The amount watcher and the
     * confirm handler both read this flag.
     */
    private var isFree = true;
    private lateinit var inflate: ActivityPriceBinding;
    override fun setViewContent(): View {
        inflate = ActivityPriceBinding.inflate(layoutInflater)
        return inflate.root;
    }

    override fun init() {
        onImmerseStatusBar()
        initClick();
    }

    private fun initClick() {
        // Styles the confirm button as active up front, because free is the default and free needs
        // no amount.
        inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
        inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"));
        // Choosing free hides the amount row and clears its text, so a free release always
        // forwards an empty activity_price.
        inflate.free.setOnClickListener {
            isFree = true
            inflate.amount.setText("")
            inflate.amountLin.visibility = View.INVISIBLE
            inflate.freeChe.setImageDrawable(getDrawable(R.drawable.ic_chexbokyes));
            inflate.chargeChe.setImageDrawable(getDrawable(R.drawable.ic_chexbokno));
            inflate.textFree.setTextColor(Color.parseColor("#000000"))
            inflate.chargeText.setTextColor(Color.parseColor("#4C5871"))
            inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"));
        }
        // Choosing charge clears any old amount and sets the button background to "#DDDDDD" until
        // the watcher sees a non-empty amount.
        inflate.charge.setOnClickListener {
            isFree = false
            inflate.amount.setText("")
            inflate.amountLin.visibility = View.VISIBLE
            inflate.chargeChe.setImageDrawable(getDrawable(R.drawable.ic_chexbokyes));
            inflate.freeChe.setImageDrawable(getDrawable(R.drawable.ic_chexbokno));
            inflate.chargeText.setTextColor(Color.parseColor("#000000"))
            inflate.textFree.setTextColor(Color.parseColor("#4C5871"))
            inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"));
        }

        inflate.amount.setTextChanged(
            object : FineEditTextChanged {
                // Any non-empty amount restores the "#042CBC" background; an emptied amount greys
                // it out again only when charging.
                override fun afterTextChanged(editable: String) {
                    if (inflate.amount.text.toString() != "") {
                        inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
                        inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"));
                    } else if (!isFree) {
                        inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    }
                }
            }
        )

        inflate.ConfirmRelease.setOnClickListener {//发布
            // Free releases go ahead at once; charged ones need a non-empty amount, otherwise the
            // tap does nothing.
            if (isFree) {
                startSupplement()
            } else {
                if (inflate.amount.text.toString() != "") {
                    startSupplement()
                }
            }
        }
    }

    /**
     * A missing extra comes back as null and is passed on as null under the same key.
     */
    private fun startSupplement() {
        val titleEdit: String? = intent.getStringExtra("titleEdit")
        val StringProvince: String? = intent.getStringExtra("province")
        val StringCity: String? = intent.getStringExtra("city")
        val StringArea: String? = intent.getStringExtra("area")
        val StringAddress: String? = intent.getStringExtra("address")
        val textTimeStart: String? = intent.getStringExtra("textTimeStart")
        val textTimeStop: String? = intent.getStringExtra("textTimeStop")
        val Sponsor: String? = intent.getStringExtra("Sponsor")
        Intent(this, SupplementActivity::class.java).apply {
            putExtra("titleEdit", titleEdit)
            putExtra("province", StringProvince)
            putExtra("city", StringCity)
            putExtra("area", StringArea)
            putExtra("address", StringAddress)
            putExtra("textTimeStart", textTimeStart);
            putExtra("textTimeStop", textTimeStop);
            putExtra("Sponsor", Sponsor)
            putExtra("activity_price", inflate.amount.text.toString())
            startActivity(this)
        }
    }
}
