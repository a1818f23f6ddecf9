/*
 * Bottom sheet that lists a player's game sub-accounts so one can be picked for a gift. The
 * four-argument constructor stores the list, gift detail and listener before the dialog is shown.
 * onCreate then sizes the window, binds the list to a SubAccountAdapter, sends taps on each row's
 * status view to the listener, sets the empty view and sends a tracking event for the gift.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.DensityUtils
import com.dalsalor.buff.app.utils.GrowIoTracker
import com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult
import com.dalsalor.buff.mvp.model.entity.GiftDetailResult
import com.dalsalor.buff.mvp.ui.adapter.SubAccountAdapter

import kotlinx.android.synthetic.main.dialog_game_sub_account.*

class GameSubAccountDialog : Dialog {

    companion object

    private lateinit var subAccountAdapter: SubAccountAdapter
    // The adapter is given this same list, so click positions index into it. It stays empty when
    // only the one-argument constructor is used, and then the empty view shows.
    private var subAccounts: MutableList<GameSubAccountListResult.DataListBean> = mutableListOf()
    private var listener: OnSubAccountSelectListener? = null //选择子账号监听器
    private var giftDetail: GiftDetailResult? = null

    interface OnSubAccountSelectListener {
        fun onSubAccountSelected(fanAccount: String, gameId: String)
    }

    constructor(
        context: Context,
        subAccountList: MutableList<GameSubAccountListResult.DataListBean>,
        giftDetailResult: GiftDetailResult,
        listener: OnSubAccountSelectListener
    ) : this(
        context
    ) {
        this.subAccounts = subAccountList
        this.listener = listener
        this.giftDetail = giftDetailResult
    }

    constructor(context: Context) : super(context, R.style.dialog_sub_account)

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_game_sub_account)
        // The height is chosen from the account count before the adapter is filled.
        setupWindow(subAccounts.size)
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        subAccountAdapter = SubAccountAdapter(context, subAccounts)
        recyclerView?.adapter = subAccountAdapter

        subAccountAdapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.tv_status -> {
                    // 选择子账号
                    if (listener != null) {
                        // Only taps on R.id.tv_status count as a selection. The account and game
                        // id are read from the list at the tapped position.
                        val fanAccount = this.subAccounts[position].fanAccount
                        val gameId = this.subAccounts[position].gameId
                        listener!!.onSubAccountSelected(fanAccount, gameId)
                    }
                }
            }
        }
        val emptyView =
            layoutInflater.inflate(R.layout.view_wrap_content_empty, null, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "当前无可领取小号，请先登录游戏"
        // The adapter shows this view when subAccounts is empty.
        subAccountAdapter.setEmptyView(emptyView)
        // Tracking runs only when a gift detail with a giftDetailVo was passed in. The charge type
        // is sent shifted up by one, so a chargeType of 0 is reported as 1.
        giftDetail?.giftDetailVo?.let {
            GrowIoTracker.trackGiftPickerView(
                context,
                it.id,
                it.classifygameid,
                it.name,
                it.chargeType + 1
            )
        }
    }

    private fun setupWindow(accountSize: Int) {
        window?.run {
            val params = attributes
            setGravity(Gravity.BOTTOM)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // More than five accounts caps the sheet at 400dp so the list scrolls, and five or
            // fewer wrap to their content. For example, 6 accounts give 400dp and 3 give wrap.
            params.height = if (accountSize > 5) {
                DensityUtils.dp2px(context, 400)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = params
        }
    }

}
