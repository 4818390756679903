/*
 * Collects an event's title, location, organizer and start and stop times, then hands them to
 * ActivityPriceActivity. Every edit field's text-change callback and both time-picker callbacks
 * call isOK, which re-runs isEditOK and recolors the ConfirmRelease button blue or grey. Tapping
 * ConfirmRelease repeats the same check before startPrice copies the fields into Intent extras.
 * All methods read the binding, so setViewContent must inflate it before init wires the listeners.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityReleaseExerciseBinding
import com.example.generalforeigners.utile.DateUtils

/**
 * Description：活动释放页面
 */
class ReleaseExerciseActivity:BaseActivity() {
    /**
     * View binding. It is lateinit, so any access before setViewContent assigns it throws.
     */
    private lateinit var inflate:ActivityReleaseExerciseBinding
    override fun setViewContent(): View {
        inflate= ActivityReleaseExerciseBinding.inflate(layoutInflater)
        return inflate.root
    }

    override fun init() {
        onImmerseStatusBar()
        initClick()
        initEdit()
    }

    private fun initEdit() {
        inflate.titleEdit.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                isOK()
            }
        })
        // Province and city are both required by isEditOK. Filling in Shanghai or Beijing as the
        // province also fills the city, so the button can turn blue without typing a city.
        inflate.province.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                //如果省为上海或北京，自动把市设为相同的值
                if(inflate.province.text.toString()=="上海"||inflate.province.text.toString()=="北京") {
                    inflate.city.setText(inflate.province.text.toString())
                    isOK()
                }else{
                    isOK()
                }
            }
        })
        inflate.city.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                isOK()
            }
        })
        inflate.area.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                isOK()
            }
        })
        inflate.address.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                isOK()

            }
        })
        inflate.Sponsor.setTextChanged(object : FineEditTextChanged{
            override fun afterTextChanged(editable: String) {
                isOK()
            }
        })
    }

    /**
     * Only the button's colors change here, never whether it can be clicked. That is why the click
     * handler runs isEditOK again. The text stays white in both states.
     */
    private fun isOK() {
        if(isEditOK()){
            inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
        }else{
            inflate.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            inflate.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
        }
    }

    /**
     * Required fields are title, province, city, address, Sponsor and both times. Area is not
     * checked, so the form passes with area empty. The test is against the empty string only, so a
     * field holding just spaces counts as filled.
     */
    private fun isEditOK():Boolean {
        if (inflate.titleEdit.text.toString()!=""&&inflate.province.text.toString()!=""&&inflate.city.text.toString()!=""
            &&inflate.address.text.toString()!=""&&inflate.Sponsor.text.toString()!=""&&inflate.textTimeStart.text.toString()!="" && inflate.textTimeStop.text.toString()!="") {
            return true
        }
        return false
    }

    private fun initClick() {
        inflate.back.setOnClickListener {
            finish()
        }
        inflate.startTime.setOnClickListener {
            // The soft keyboard is closed before the picker opens, so it does not stay up over the
            // picker dialog.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏虚拟键盘
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)

            // The setType flags switch on the year, month, day, hour and minute columns and switch
            // off seconds. The chosen date is formatted by DateUtils.getTime and its text is
            // turned black. isOK then runs, so the button turns blue once both times are set.
            val StartDate = TimePickerBuilder(this) { date, vie ->
                var th = DateUtils.getTime(date)
                inflate.textTimeStart.setText(th)
                inflate.textTimeStart.setTextColor(Color.parseColor("#000000"))
                isOK()
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            StartDate.show()
        }
        // Same picker setup as the start time, but it writes to textTimeStop.
        inflate.stopTime.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏虚拟键盘
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)

            val StartDate = TimePickerBuilder(this@ReleaseExerciseActivity) { date, vie ->
                var th = DateUtils.getTime(date)
                inflate.textTimeStop.setText(th)
                inflate.textTimeStop.setTextColor(Color.parseColor("#000000"))
                isOK()
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            StartDate.show()
        }
        // The button is never disabled, so a tap on the grey button does nothing.
        inflate.ConfirmRelease.setOnClickListener {
            if(isEditOK()){
                startPrice()
            }
        }
    }

    /**
     * Each extra key matches its field name, and the receiving screen must read these same keys.
     * Area is sent even when it is an empty string.
     */
    fun startPrice() {
      val intent=Intent(this,ActivityPriceActivity::class.java)
        intent.putExtra("titleEdit",inflate.titleEdit.text.toString())
        intent.putExtra("province",inflate.province.text.toString())
        intent.putExtra("city",inflate.city.text.toString())
        intent.putExtra("area",inflate.area.text.toString())
        intent.putExtra("address",inflate.address.text.toString())
        intent.putExtra("textTimeStart",inflate.textTimeStart.text.toString())
        intent.putExtra("textTimeStop",inflate.textTimeStop.text.toString())
        intent.putExtra("Sponsor",inflate.Sponsor.text.toString())
        startActivity(intent)
    }
}
