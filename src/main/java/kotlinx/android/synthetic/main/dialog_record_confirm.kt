/*
 * The view accessors that the Android Extensions plugin would generate for layout/dialog_record_confirm.xml
 * (the plugin does not run from kotlin-maven-plugin): one per view that the app's Kotlin uses.
 */
package kotlinx.android.synthetic.main.dialog_record_confirm

import android.app.Dialog
import android.widget.TextView
import com.dalsalor.buff.R

val Dialog.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Dialog.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
