/*
 * Starts the app's third-party SDKs once per process, but only after the "first_open_private_1"
 * preference is false. init checks that flag and whether mApplication is already set, then stores
 * the application and runs each setup in a fixed order. Every setup reads mApplication, so it must
 * be assigned first. MiPush calls run only in the main process, and the OAID callback may fire
 * later, writing the identifier to preferences through the same stored application.
 */
package com.dalsalor.buff.app.utils.init

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.app.utils.GlideImageLoader
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.StringUtil
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IIdentifierListener
import com.bun.supplier.IdSupplier
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.tencent.bugly.crashreport.CrashReport
import com.xiaomi.mipush.sdk.g
import com.xiaomi.mipush.sdk.h

object ThirdPartInitiator {

    private lateinit var mApplication: Application

    @JvmStatic
    fun init(application: Application) {
        // A missing flag counts as true, so until it is stored as false this returns before
        // mApplication is set, and a later call can still run the whole setup.
        if (isFirstOpen(application)) {
            return
        }

        // Repeated calls after a completed setup do nothing.
        if (::mApplication.isInitialized) {
            return
        }

        mApplication = application

        initGrowingIO()
        initUnicorn()
        initMob()
        initCrashReport()
        initMiPush()
        initOaid()
    }

    private fun isFirstOpen(context: Context): Boolean {
        return PreferencesUtils.getBoolean(context, "first_open_private_1", true)
    }

    private fun initGrowingIO() {
        val configuration = Configuration()
                .setDiagnose(false)
                .setDisabled(false)
                .setMutiprocess(false)
        // The channel is "工会" when no spread channel is configured, otherwise "投放".
        GrowingIO.startWithConfiguration(mApplication, configuration.setChannel(if (StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(mApplication))) "工会" else "投放"))
    }

    private fun initUnicorn() {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        Unicorn.init(mApplication, "YOUR_UNICORN_APP_KEY", options, GlideImageLoader(mApplication))
    }

    private fun initMob() {
        com.mob.a_2.a(mApplication)
    }

    private fun initCrashReport() {
        val userStrategy = CrashReport.UserStrategy(mApplication)
        userStrategy.setAppVersion("" + BuffApplication.versionName)
        CrashReport.initCrashReport(mApplication, "YOUR_BUGLY_APP_ID", false,  userStrategy)
    }

    private fun initMiPush() {
        val am = mApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list skips push registration entirely.
        val infos = am.runningAppProcesses ?: return
        val mainProcessName = mApplication.packageName
        val myPid = android.os.Process.myPid()
        var mainProcess = false
        // Only the entry whose pid matches ours and whose name equals the package name, the
        // default main process name, counts as main; other processes of the app skip the two push
        // calls.
        for (info in infos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                mainProcess = true
                break
            }
        }
        if (mainProcess) {
            h.a(mApplication, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
            g.a(mApplication, PushLogger())
        }
    }

    private fun initOaid() {
        MdidSdkHelper.InitSdk(mApplication, true, OaidListener)
    }

    private object OaidListener : IIdentifierListener {
        /**
         * isSupport is ignored; the id is saved under "get_oaid" whenever a supplier is passed.
         */
        override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
            if (idSupplier != null) {
                val oaid = idSupplier.oaid
                PreferencesUtils.putString(mApplication, "get_oaid", oaid)
            }
        }

    }
}
