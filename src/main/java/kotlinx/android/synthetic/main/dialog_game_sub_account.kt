/*
 * The view accessors that the Android Extensions plugin would generate for layout/dialog_game_sub_account.xml
 * (the plugin does not run from kotlin-maven-plugin): one per view that the app's Kotlin uses.
 */
package kotlinx.android.synthetic.main.dialog_game_sub_account

import android.app.Dialog
import android.support.v7.widget.RecyclerView
import com.dalsalor.buff.R

val Dialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
