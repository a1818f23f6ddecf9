/*
 * The view accessors that the Android Extensions plugin would generate for layout/dialog_verify_result.xml
 * (the plugin does not run from kotlin-maven-plugin): one per view that the app's Kotlin uses.
 */
package kotlinx.android.synthetic.main.dialog_verify_result

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.dalsalor.buff.R

val Dialog.iv_success: ImageView get() = findViewById(R.id.iv_success)
val Dialog.title: TextView get() = findViewById(R.id.title)
val Dialog.tv_close: TextView get() = findViewById(R.id.tv_close)
