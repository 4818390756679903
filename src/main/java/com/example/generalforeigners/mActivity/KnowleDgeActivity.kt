/*
 * Hosts two fragment pages in a ViewPager2, kept in step with a two-button RadioGroup. It also has
 * a release button that opens ReleaseComprehensiveDialog, and it keeps an Alibaba OSS client built
 * from temporary STS credentials. On every onResume, getSecretToken asks CarRepository for a
 * token, parses the "credentials" object from the JSON result and posts it to tokenData. The
 * tokenData observer set up in init then builds a new OSSClient and OssService, which callers read
 * through oss and ossService. Token subscriptions are collected in a CompositeDisposable that is
 * disposed in onDestroy.
 */
package com.example.generalforeigners.mActivity

import android.content.DialogInterface.OnDismissListener
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.MViewPagerAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityKnowleDgeBinding
import com.example.generalforeigners.knowledgebase.KnowleMyFragment
import com.example.generalforeigners.knowledgebase.NewAcquaintanceFragment
import com.example.generalforeigners.mDialog.ReleaseComprehensiveDialog
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.work.CarRepository
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class KnowleDgeActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    /**
     * Created in init and then used with !!, so it must not be touched before init runs.
     */
    private var comprehensiveDialog: ReleaseComprehensiveDialog? = null

    private var activityKnowleDgeBinding: ActivityKnowleDgeBinding? = null
   /**
    * Stays null until the first credentials arrive, and is replaced on each later token. The
    * private setter keeps writes inside this class.
    */
   var  oss: OSS? = null
        private set
    var ossService: OssService? = null
        private set
    /**
     * postValue is used on it so the token callback can publish from any thread, while the
     * observer runs on the main thread.
     */
    val tokenData = MutableLiveData<JSONObject>()
    private val mCompositeDisposable = CompositeDisposable()

    override fun setViewContent(): View {
        activityKnowleDgeBinding = ActivityKnowleDgeBinding.inflate(
            layoutInflater
        )
        return activityKnowleDgeBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches a new token and rebuilds the
        // OSS client.
        getSecretToken()
    }

    override fun onDestroy() {
        // Disposing first stops pending token callbacks from posting after the activity is gone.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }
    override
    fun init() {
        comprehensiveDialog =
            ReleaseComprehensiveDialog(this)
        // Brings back the release button, which is hidden when the dialog is opened.
        comprehensiveDialog!!.setOnDismissListener(OnDismissListener {
            activityKnowleDgeBinding!!.release.setVisibility(
                View.VISIBLE
            )
        })
        onImmerseStatusBar()
        onclick()
        initAdapter()
        tokenData.observe(this) {
           try {
                // getString throws JSONException if any of the three keys is missing; the catch
                // block rethrows it.
                val accessKeyId = it.getString("accessKeyId")
                val accessKeySecret = it.getString("accessKeySecret")
                val securityToken = it.getString("securityToken")
                val credentialsProvider: OSSCredentialProvider =
                    OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                val conf = ClientConfiguration()
                // 15 * 1000 = 15000 ms, a 15-second connection timeout.
                conf.setConnectionTimeout(15 * 1000)
                // 设置请求超时时间
                conf.setSocketTimeout(15 * 1000)
                // 设置最大并发请求数
                conf.setMaxConcurrentRequest(5)
                // 设置失败请求重试次数
                conf.setMaxErrorRetry(2)
                // Each new token replaces both the client and the service, so holders of an older
                // OssService keep the old credentials.
                oss = OSSClient(applicationContext, OssKey.endpoint, credentialsProvider, conf)
                ossService = OssService(oss, "tianzhuchangyun")

            } catch (e: Exception) {
                throw e
            }
        }

    }

    private fun initAdapter() {
        // Insertion order sets the page indexes: 0 is NewAcquaintanceFragment and 1 is
        // KnowleMyFragment. onPageSelected and onCheckedChanged rely on this mapping.
        val data = ArrayList<Fragment>()
        val fragment1:NewAcquaintanceFragment = NewAcquaintanceFragment()
        val fragment2:KnowleMyFragment = KnowleMyFragment()
        data.add(fragment1)
        data.add(fragment2)
        activityKnowleDgeBinding!!.knowleViewpager.setAdapter(
            MViewPagerAdapter(
                data,
                supportFragmentManager,
                lifecycle
            )
        )
    }

    private fun onclick() {
        activityKnowleDgeBinding!!.imageFinsh.setOnClickListener(android.view.View.OnClickListener { finish() })
        activityKnowleDgeBinding!!.choiceRadio.setOnCheckedChangeListener(this)
        // Swiping checks the matching radio button. That check fires onCheckedChanged, which asks
        // for the page that is already selected.
        activityKnowleDgeBinding!!.knowleViewpager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> activityKnowleDgeBinding!!.choiceButtonNew.setChecked(true)
                    1 -> activityKnowleDgeBinding!!.choiceButtonMy.setChecked(true)
                }
            }
        })

        activityKnowleDgeBinding!!.release.setOnClickListener(
            object :
                MyOnClickListener {
                public override fun mClick() {
                    // The button stays hidden while the dialog is showing, and the dismiss
                    // listener set in init shows it again.
                    activityKnowleDgeBinding!!.release.setVisibility(View.GONE)
                    comprehensiveDialog!!.show()
                }
            })
    }

    public override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // IDs other than the two known buttons are ignored. The true argument animates the page
        // change.
        when (checkedId) {
            R.id.choiceButtonNew -> activityKnowleDgeBinding!!.knowleViewpager.setCurrentItem(
                0,
                true
            )

            R.id.choiceButtonMy -> activityKnowleDgeBinding!!.knowleViewpager.setCurrentItem(
                1,
                true
            )
        }
    }
    /**
     * ************************************************************获取登陆凭证信息******************************************************************************
     */
    fun getSecretToken() {
        // The !! throws if getSecretToken returns null. mResult must be a JSON string holding a
        // "credentials" object.
        val subscribe = CarRepository.getSecretToken()!!.subscribe(
            { t ->
                val jsonObject = JSONObject(t.mResult as String)
                // This object is what the tokenData observer reads accessKeyId, accessKeySecret
                // and securityToken from.
                val unObject: JSONObject = jsonObject.getJSONObject("credentials")
                tokenData.postValue(unObject)
            }
        ) { e -> }
        // 通过CompositeDisposable代理管理请求Disposable
        mCompositeDisposable.add(subscribe)
    }
}
