/*
 * Presents a bottom sheet of publishing shortcuts, each of which starts a screen and then closes
 * the dialog. Most buttons are wired in the constructor, but ForDirections and directions get
 * their listeners in onCreate, which runs on the first show. show() fills in a header from the
 * logged-in user (name, round avatar, and which of the expert or ForDirections views is visible),
 * then docks the window at full width along the bottom. The directions button reaches a
 * MainActivity only if setMainActivity was called beforehand.
 */
package com.example.generalforeigners.mDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.R
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.cooperation.ReleaseCooperationActivity
import com.example.generalforeigners.databinding.ReleaseItemBinding
import com.example.generalforeigners.mActivity.QuestionsActivity
import com.example.generalforeigners.mActivity.ReleaseVideoActivity
import com.example.generalforeigners.utile.GlideCircleWithBorder
import com.example.generalforeigners.utile.NavigationController

class ReleaseDialog :Dialog{
    var mContext : Context
    private lateinit var dialogBinding : ReleaseItemBinding
 constructor(mContext : Context):super(mContext,R.style.NoteDialogStyle) {
     this.mContext = mContext
     init(context)
     initview()
 }


    private fun initview() {
        dialogBinding = ReleaseItemBinding.inflate(layoutInflater)
        setContentView(dialogBinding!!.root)
        dialogBinding!!.gotoActivity.setOnClickListener(View.OnClickListener {
            NavigationController.gotoReleaseExerciseActivity(context)
            dismiss()
        })

        // gotoQA starts ReleaseVideoActivity and gotoCourse starts QuestionsActivity. Each starts
        // its screen before dismiss() closes the sheet.
        dialogBinding!!.gotoQA.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, ReleaseVideoActivity::class.java)
            context.startActivity(intent)
            dismiss()
        })
        dialogBinding!!.gotoCourse.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, QuestionsActivity::class.java)
            context.startActivity(intent)
            dismiss()
        })
        dialogBinding!!.cooperation.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, ReleaseCooperationActivity::class.java)
            context.startActivity(intent)
            dismiss()
        })
        dialogBinding!!.KnowleDgeActivity.setOnClickListener(View.OnClickListener {
            NavigationController.gotoKnowleDgeActivity(context,true)
            dismiss()
        })
    }

    override fun show() {
        super.show()
        // When nobody is logged in, the header keeps whatever the layout declares, since none of
        // these views are touched.
        if (MyApplication.isLogin()){
            val identity = MyApplication.getUserBean()?.identity
            // Exactly one of expert and ForDirections is visible. An identity equal to the literal
            // here hides expert and shows ForDirections. Any other value, including null from a
            // missing user bean, shows expert and hides ForDirections.
            if (identity == "医生"){
               dialogBinding!!.expert.visibility = View.GONE
               dialogBinding!!.ForDirections.visibility = View.VISIBLE
            }else {
                dialogBinding!!.expert.visibility = View.VISIBLE
                dialogBinding!!.ForDirections.visibility = View.GONE
            }
            // getUserBean() is read separately for identity, name and avatar, each through ?., so
            // a null bean gives null values here rather than an exception at these reads.
            val name = MyApplication.getUserBean()?.name
            dialogBinding!!.mName.setText(name)
            val avatar = MyApplication.getUserBean()?.avatar
            // The avatar is cropped to a circle, then GlideCircleWithBorder is applied with the
            // arguments as given, and the result is loaded into portrait.
            Glide.with(context).load(avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()).transform(GlideCircleWithBorder(context,0,Color.parseColor("#F6F8FD"))))
                .into(dialogBinding!!.portrait)
        }
        // Runs whether or not a user is logged in. No dim amount is set here, so the window keeps
        // whatever dim it already has.
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = wl
    }


    /**
     * Only resolves the host activity from the dialog's context and keeps no reference to it. No
     * blur layer is attached in this dialog.
     */
    private fun init(context: Context) {
        val activity: Activity? = getActivityFromContext(context)!!
        if (activity == null) {
            Log.e("BlurDialog", "context is not a Activity Context......")
            return
        }
    }

    // Unwraps context wrappers until an Activity is found
    private fun getActivityFromContext(context: Context): Activity? {
        var context = context
        // Walks the baseContext links, returning the first Activity it meets, or null once the
        // chain reaches a context that is not a ContextWrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are set here rather than in initview, so they exist only after the first
        // show(), which is when onCreate runs.
        dialogBinding!!.ForDirections.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
              NavigationController.gotoReleaseInstructionsActivity(context)
                dismiss()
            }
        })

        dialogBinding!!.directions.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
             // If setMainActivity was never called, this tap only dismisses the dialog.
             mainActivity?.changeFragmentHOMEGIVEDIRECTIONSRAGMENT()
                dismiss()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Set from outside through setMainActivity. The dialog holds this reference for as long as the
     * dialog itself exists.
     */
    private var mainActivity :MainActivity? = null
    fun setMainActivity(mainActivity : MainActivity){
        this.mainActivity = mainActivity
    }

}
