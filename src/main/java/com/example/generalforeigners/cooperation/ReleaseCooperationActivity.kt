/*
 * First step of publishing or editing a cooperation: it collects title, phone, province, city,
 * area and detailed address and forwards them in a Bundle to ReleaseCooperationTwoActivity. When
 * the screen starts with a "bean" extra, as CooperationDetailsActivity sends, the fields are
 * prefilled, and that bean's cover, detail and id go on with modify=true; otherwise modify=false
 * is sent. Every field's change listener calls isNextColor, which recolors the confirm button from
 * isEditOk, and the same isEditOk gates the confirm click, so the button color matches whether a
 * tap will proceed.
 */
package com.example.generalforeigners.cooperation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CoopertionDetalisBean
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityReleaseCooperationBinding

/**
 * 发布合作（第一步）
 */
class ReleaseCooperationActivity : BaseActivity() {
    /**
     * Set in setViewContent and forced with !! everywhere after, so listeners must not run before
     * it exists.
     */
    private var inflate: ActivityReleaseCooperationBinding?=null
    override fun setViewContent(): View {
        inflate= ActivityReleaseCooperationBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        onClick()
        //当获取值时说明是修改
        if (intent!=null) {
            // The extra is read as Serializable and cast to CoopertionDetalisBean; any other type
            // there would throw at the cast.
            if (intent.getSerializableExtra("bean")!=null) {
                val bean = intent.getSerializableExtra("bean") as CoopertionDetalisBean
                inflate!!.cooperationEdit.setText(bean.cooperationTitle)
                inflate!!.iphoneEdit.setText(bean.companyPhone)
                inflate!!.province.setText(bean.companyProvince)
                inflate!!.city.setText(bean.companyCity)
                inflate!!.area.setText(bean.companyDistrict)
                inflate!!.detailedAddress.setText(bean.companyAddress)

                // Explicit call so the button color reflects the prefilled fields, without relying
                // on whether the listeners fired for setText.
                isNextColor()
            }
        }
    }

    private fun onClick(){
        inflate!!.back.setOnClickListener {
            finish()
        }

        inflate!!.cooperationEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isNextColor()
            }
        })
        //当省是北京或上海时把市设置为和省一样的
        inflate!!.province.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                // The trimmed province is compared, so typing " 上海 " makes the city "上海".
                if (inflate!!.province.text.toString().trim() == "上海"||inflate!!.province.text.toString().trim() == "北京") {
                    inflate!!.city.setText(inflate!!.province.text.toString().trim())
                }
                isNextColor()
            }
        })
        inflate!!.city.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isNextColor()
            }
        })
        inflate!!.detailedAddress.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isNextColor()
            }
        })

        inflate!!.area.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isNextColor()
            }
        })

        inflate!!.iphoneEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isNextColor()
            }
        })

        inflate!!.ConfirmRelease.setOnClickListener {
            if (isEditOk()) {
                // Read from the activity's own intent before the local val below shadows that
                // name.
                val bean = intent.getSerializableExtra("bean")
                val intent = Intent(this@ReleaseCooperationActivity,ReleaseCooperationTwoActivity::class.java)
                val bundle=Bundle()
                bundle.putString("cooperationTitle",inflate!!.cooperationEdit.text.toString())
                bundle.putString("province",inflate!!.province.text.toString())
                bundle.putString("city",inflate!!.city.text.toString())
                bundle.putString("area",inflate!!.area.text.toString())
                bundle.putString("iphoneEdit",inflate!!.iphoneEdit.text.toString())
                bundle.putString("detailedAddress",inflate!!.detailedAddress.text.toString())
                // Without a bean, no cover, detail or id is passed and the second step gets only
                // modify=false.
                if (bean!=null) {
                    bundle.putString("cover",(bean as CoopertionDetalisBean).cooperationCover)
                    bundle.putString("detail",(bean as CoopertionDetalisBean).cooperationDetail)
                    bundle.putString("id",(bean as CoopertionDetalisBean).id.toString())
                    bundle.putBoolean("modify",true)
                }else{
                    bundle.putBoolean("modify",false)
                }
                intent.putExtras(bundle)
                // This activity is not finished, so going back from the second step returns here
                // with the fields intact.
                startActivity(intent)
            }
        }

    }

    /**
     * Called after every field change and after prefilling, so the color always follows the
     * current isEditOk result.
     */
    private fun isNextColor() {
        if (isEditOk()) {
            inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
        } else {
            inflate!!.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
        }

    }

    /**
     * 判断编辑框的状态
     */
    private fun isEditOk():Boolean{
        // Fields are compared untrimmed against "", so a field holding only spaces counts as
        // filled; all six must be non-empty.
        return (inflate!!.cooperationEdit.text.toString()!="" &&
                inflate!!.province.text.toString()!="" &&
                inflate!!.city.text.toString() !="" &&
                inflate!!.iphoneEdit.text.toString()!="" &&
                inflate!!.area.text.toString()!="" &&
                inflate!!.detailedAddress.text.toString()!="")
    }

}
