/*
 * Builds explicit Intents that open the app's screens, one method per target plus overloads that
 * differ by caller type. Each method makes an Intent for its target class and may attach an id or
 * a flag as an extra under a fixed key. It may also add CLEAR_TOP and SINGLE_TOP, and then starts
 * the Intent from the passed context, sometimes for a result. Kotlin picks an overload at compile
 * time from the argument's static type. So the same screen can open with or without flags, or for
 * a result, depending on how the caller's variable is typed. The extra keys and value types set
 * here must match what each target reads.
 */
package com.example.generalforeigners.utile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.generalforeigners.MainActivity
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.cooperation.CooperationActivity
import com.example.generalforeigners.cooperation.ReleaseCooperationActivity
import com.example.generalforeigners.mActivity.ExerciseActivity
import com.example.generalforeigners.mActivity.FansActivity
import com.example.generalforeigners.mActivity.FavoritesActivity
import com.example.generalforeigners.mActivity.FollowActivity
import com.example.generalforeigners.mActivity.HallFameActivity
import com.example.generalforeigners.mActivity.KnowleDgeActivity
import com.example.generalforeigners.mActivity.KnowledgDetailsActivity
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mActivity.MyInstructionActivity
import com.example.generalforeigners.mActivity.MyKnowledgectivity
import com.example.generalforeigners.mActivity.NewsActivity
import com.example.generalforeigners.mActivity.PaymentOptionsActivity
import com.example.generalforeigners.mActivity.PersonalActivity
import com.example.generalforeigners.mActivity.PointedOutActivity
import com.example.generalforeigners.mActivity.PublishCoursesActivity
import com.example.generalforeigners.mActivity.PublishFileActivity
import com.example.generalforeigners.mActivity.PublishedSuccessfullyActivity
import com.example.generalforeigners.mActivity.QAActivity
import com.example.generalforeigners.mActivity.QADetailsActivity
import com.example.generalforeigners.mActivity.QuestionsActivity
import com.example.generalforeigners.mActivity.ReleaseExerciseActivity
import com.example.generalforeigners.mActivity.ReleaseInstructionsActivity
import com.example.generalforeigners.mActivity.SetUpActivity
import com.example.generalforeigners.mActivity.VideoActivity
import com.example.generalforeigners.others.OtherFollowActivity
import com.example.generalforeigners.others.OthersFansActivity
import com.example.generalforeigners.registerLogin.SignInActivity

object NavigationController {
    /**
     * Starts the main screen as a new instance on top of the stack. When finish is true the caller
     * is closed right after, so Back from the main screen does not return to it.
     */
    fun gotoMainActivity(activity: FragmentActivity, finish: Boolean) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        if (finish) activity.finish()
    }

    /**
     * If the main screen is already in the task, CLEAR_TOP finishes every activity above it and
     * SINGLE_TOP hands this Intent to the existing instance through onNewIntent instead of
     * recreating it. Otherwise a new instance is started. The same flag pair has this effect in
     * every method below that adds it.
     */
    fun gotoMainActivity(activity: FragmentActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoLoginActivity(activity: FragmentActivity) {
        val i = Intent(activity, SignInActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 2 routes the login outcome back to this activity's onActivityResult, so a
        // caller that must react to login has to check for that code.
        activity.startActivityForResult(i, 2)
    }
    /**
     * Launches from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK
     * is needed for the start to succeed. No result comes back to any caller.
     */
    fun gotoLoginActivity() {
        val i = Intent(MyApplication.context, SignInActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApplication.context.startActivity(i)
    }

    /**
     * The Intent is built against the application context but launched from the given context.
     * Since NEW_TASK is not added, that context needs to be an Activity.
     */
    fun gotoLoginActivity(context: Context) {
        val i = Intent(MyApplication.context, SignInActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(i)
    }

    fun gotoNewsActivity(activity: FragmentActivity) {
        val intent = Intent(activity, NewsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Unlike the Context overload below, this one adds no flags, so each call stacks a fresh
     * instance even when one is already open. A FragmentActivity argument always binds here.
     */
    fun gotoReleaseInstructionsActivity(activity: FragmentActivity) {
        val intent = Intent(activity, ReleaseInstructionsActivity::class.java)
        activity.startActivity(intent)
    }

    fun gotoReleaseInstructionsActivity(activity: Context) {
        val intent = Intent(activity, ReleaseInstructionsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoKnowleDgeActivity(activity: FragmentActivity) {
        val intent = Intent(activity, KnowleDgeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * A caller whose argument is typed as Context lands here and gets no flags, so each call
     * stacks a new instance.
     */
    fun gotoKnowleDgeActivity(activity: Context) {
        val intent = Intent(activity, KnowleDgeActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * The show extra is put only when isShow is true. The target therefore sees either the string
     * show under that key or no entry at all, in which case getStringExtra returns null.
     */
    fun gotoKnowleDgeActivity(activity: Context, isShow: Boolean) {
        val intent = Intent(activity, KnowleDgeActivity::class.java)
        if (isShow) intent.putExtra("show", "show")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoVideoDetailsActivity(activity: Context, id: Int) {
        val it = Intent()
        // The target is named by a string rather than a class literal. A rename or package move of
        // that class is not caught at compile time and only fails when the Intent is launched.
        it.setClassName(activity, "com.example.generalforeigners.mActivity.VideoDetailsActivity")
        val b = Bundle()
        // The id is sent as a String, so 42 becomes "42", while the pointed-out and payment
        // screens get an Int. This target must read it with getString.
        b.putString("id", id.toString())
        it.putExtras(b)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(it)
    }

    fun gotoPointedOutActivity(activity: Context, id: Int) {
        val intent = Intent(activity, PointedOutActivity::class.java)
        val b = Bundle()
        // Stored as an Int under id, so a reader that uses getString on this key gets null.
        b.putInt("id", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtras(b)
        activity.startActivity(intent)
    }

    fun gotoPublishCoursesActivity(activity: Context, IsUpData: Boolean, id: String) {
        val intent = Intent(activity, PublishCoursesActivity::class.java)
        // Both extras are always put, even when IsUpData is false, so the target receives the id
        // in either mode and must use the Boolean to tell them apart.
        intent.putExtra("isUpData", IsUpData)
        intent.putExtra("id", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoPublishFileActivity(activity: Context) {
        val intent = Intent(activity, PublishFileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoPublishedSuccessfullyActivity(activity: Context, id: String) {
        val intent = Intent(activity, PublishedSuccessfullyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The id is a String here, so the receiver must read it with getStringExtra rather than
        // getIntExtra.
        intent.putExtra("id", id)
        activity.startActivity(intent)
    }

    fun gotoKnowledgDetailsActivity(activity: Context) {
        // This is a different class from the one gotoKnowledgeDetailsActivity opens. It passes no
        // id and adds no flags.
        val intent = Intent(activity, KnowledgDetailsActivity::class.java)
        activity.startActivity(intent)
    }

    fun gotoKnowledgeDetailsActivity(activity: Context, id: String) {
        val intent = Intent(activity, KnowledgeDetailsActivity::class.java)
        intent.putExtra("id", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoPaymentOptionsActivity(activity: Context, id: Int) {
        val intent = Intent(activity, PaymentOptionsActivity::class.java)
        val b = Bundle()
        // Stored as an Int; with CLEAR_TOP and SINGLE_TOP an already open instance receives the
        // new id only through onNewIntent.
        b.putInt("id", id)
        intent.putExtras(b)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoQAActivity(activity: Context) {
        val intent = Intent(activity, QAActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoQuestionsActivity(activity: Context) {
        val intent = Intent(activity, QuestionsActivity::class.java)
        // No flags, so repeated calls push more instances.
        activity.startActivity(intent)
    }

    /**
     * This overload is chosen when the argument is statically a QAActivity. It starts the target
     * for a result with request code 32, so the result returns to that activity under that code.
     */
    fun gotoQADetailsActivity(activity: QAActivity, id: Int) {
        val it = Intent(activity, QADetailsActivity::class.java)
        it.putExtra("id", id)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(it, 32)
    }

    /**
     * A Context-typed argument binds here. It sends the same Int id and flags, but uses
     * startActivity, so no result reaches the caller.
     */
    fun gotoQADetailsActivity(activity: Context, id: Int) {
        val it = Intent(activity, QADetailsActivity::class.java)
        it.putExtra("id", id)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(it)
    }

    /**
     * An argument typed as Activity binds here. It also uses request code 32 but adds no flags, so
     * repeated calls stack instances.
     */
    fun gotoQADetailsActivity(activity: Activity, id: Int) {
        val it = Intent(activity, QADetailsActivity::class.java)
        it.putExtra("id", id)
        activity.startActivityForResult(it, 32)
    }

    /**
     * Same as the QAActivity overload: flags plus request code 32, for arguments statically typed
     * as FragmentActivity.
     */
    fun gotoQADetailsActivity(activity: FragmentActivity, id: Int) {
        val it = Intent(activity, QADetailsActivity::class.java)
        it.putExtra("id", id)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(it, 32)
    }

    fun gotoVideoActivity(activity: Context) {
        val intent = Intent(activity, VideoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoPersonalActivity(activity: Context, to_user_id: String) {
        val intent = Intent(activity, PersonalActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The user id travels under to_user_id here, while the two screens for another user's fans
        // and follows receive it under id.
        intent.putExtra("to_user_id", to_user_id)
        activity.startActivity(intent)
    }

    fun gotoFansActivity(activity: Context) {
        val intent = Intent(activity, FansActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoFollowActivity(activity: Context) {
        val intent = Intent(activity, FollowActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoOthersFansActivity(activity: Context, to_user_id: String) {
        val intent = Intent(activity, OthersFansActivity::class.java)
        // The to_user_id parameter is stored under the key id, not to_user_id.
        intent.putExtra("id", to_user_id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoOtherFollowActivity(activity: Context, to_user_id: String) {
        val intent = Intent(activity, OtherFollowActivity::class.java)
        intent.putExtra("id", to_user_id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoMyKnowledgectivity(activity: Context) {
        // No flags, so each call stacks a new instance.
        val intent = Intent(activity, MyKnowledgectivity::class.java)
        activity.startActivity(intent)
    }

    fun gotoExerciseActivity(activity: Context) {
        val intent = Intent(activity, ExerciseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Behaves the same as the Context overload below; an Activity-typed argument binds here.
     */
    fun gotoReleaseExerciseActivity(activity: Activity) {
        val intent = Intent(activity, ReleaseExerciseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoReleaseExerciseActivity(activity: Context) {
        val intent = Intent(activity, ReleaseExerciseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }


    fun gotoHallFameActivity(activity: Activity) {
        val intent = Intent(activity, HallFameActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoSetUpActivity(activity: Activity) {
        // Starts the target for a result with request code 35 and no flags. The caller's
        // onActivityResult must match that code to react when the target finishes.
        val b = SetUpActivity::class.java
        val intent = Intent(activity, b)
        activity.startActivityForResult(intent, 35)
    }

    fun gotoFavoritesActivity(activity: Activity) {
        val intent = Intent(activity, FavoritesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun gotoReleaseCooperationActivity(activity: Activity) {
        // No flags and no extras, so each call pushes a fresh instance, as the next method does
        // too.
        val intent = Intent(activity, ReleaseCooperationActivity::class.java)
        activity.startActivity(intent)
    }
    fun gotoCooperationActivity(activity: Activity) {
        val intent = Intent(activity, CooperationActivity::class.java)
        activity.startActivity(intent)
    }


    fun gotoMyInstructionActivity(activity: Activity) {
        // Uses the flag pair, so an open instance is reused rather than duplicated.
        val intent = Intent(activity, MyInstructionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
