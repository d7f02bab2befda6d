/*
 * Shows a draggable overlay anchored to the bottom-right of the screen, holding a bell, a print
 * button and a point-collect button. Instances come only from attach, which inflates the binding
 * and registers this class as the touch listener for all three buttons before adding the root to
 * the window manager. Drags end in moveTo and taps end in onClickListener, which either brings an
 * app forward through a PendingIntent or calls one of the two constructor callbacks. The caller
 * sets visibility flags, icon sizing, label text and the shake animation afterwards, and detach
 * clears the listeners and removes the view.
 */
package com.ralrarix.service.order

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.ext.isOnForeground
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.ext.setSize
import com.ralrarix.service.R
import com.ralrarix.service.databinding.ItemAdvancedOrderBinding
import com.ralrarix.service.util.OverlayViewOnTouchManager
import com.ralrarix.ui.ext.changeStyle
import com.ralrarix.ui.ext.setColor
import com.ralrarix.ui.model.IconSizeType
import com.ralrarix.ui.utils.OverLayViewUtil
import kotlin.math.roundToInt

/**
 * 심화 기능 layout 관리 클래스
 */
class AdvancedOrderView private constructor(private val context: Context,
                                            private val mainActivityIntent: Intent,
                                            private val onClickCollectButton: () -> Unit,
                                            private val onClickPassttoButton: () -> Unit) : OverlayViewOnTouchManager(context) {

    /**
     * Set inside attach right after construction, so every setter and method below relies on
     * attach having run first.
     */
    private lateinit var binding: ItemAdvancedOrderBinding

    // 패스오더벨 노출유무
    var isBellVisible = false
        set(value) {
            // The view is updated before the backing field is stored, and GONE means a hidden
            // button takes no space in the layout.
            binding.passorderBtn.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    // 포인트 적립버튼 노출유무
    var isCollectBtnVisible = false
        set(value) {
            binding.btnAddPoint.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    // 패스토 버튼 노출유무
    var isPassttoVisible = false
        set(value) {
            binding.btnPrintPasstto.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    // 패스오더 요청시 애니메이션
    private val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
    /**
     * Gravity is END|BOTTOM, so x and y here are offsets from the right and bottom edges, not from
     * the top-left.
     */
    override var overlayLayoutParams = getDEFAULT_LAYOUT_PARAM()

    private fun initView() {
        with(binding) {
            // 아이콘으로 이동 리스너 등록
            passorderBtn.setOnTouchListener(this@AdvancedOrderView)
            // 패스토 출력 리스너 등록
            btnPrintPasstto.setOnTouchListener(this@AdvancedOrderView)
            // 포인트 적립 리스너 등록
            btnAddPoint.setOnTouchListener(this@AdvancedOrderView)
        }
        // 심화 기능 레이아웃 overlay 처리
        addView(binding.root)
    }

    /**
     * 화면이 회전되었을 시 심화기능 아이콘 위치 초기화 진행하는 메소드
     */
    fun initPosition(newConfig: Configuration? = null) {
        // A fresh default object replaces the current one, which discards any offset built up by
        // dragging.
        overlayLayoutParams = getDEFAULT_LAYOUT_PARAM()
        windowManager.updateViewLayout(binding.root, overlayLayoutParams)
    }

    // Move Overlay View
    override fun moveTo(x: Float, y: Float) = with(overlayLayoutParams) {
        // 오른쪽 아래 기준 좌표이므로 이동량을 뺌
        this.x -= x.roundToInt()
        // Example: a drag of 10.4 px right and 5.6 px down gives x=10.4 and y=5.6, so the right
        // offset shrinks by 10 and the bottom offset by 6, and the view follows the finger.
        this.y -= y.roundToInt()
        windowManager.updateViewLayout(binding.root, overlayLayoutParams)
    }

    /**
     * Listeners are cleared before removal so no later touch reaches moveTo or onClickListener,
     * and a new instance from attach is needed to show the overlay again.
     */
    fun detach() {
        with(binding) {
            passorderBtn.setOnTouchListener(null)
            btnPrintPasstto.setOnTouchListener(null)
            btnAddPoint.setOnTouchListener(null)
        }
        windowManager.removeView(binding.root)
    }

    fun startShake() {
        log("Icon Shake 애니메이션 시작 요청")
        // Reuses the single Animation loaded at construction, which stopShake clears from the same
        // image.
        binding.imgBell.startAnimation(shakeAnimation)
    }
    fun stopShake() {
        log("Icon Shake 애니메이션 종료 요청")
        binding.imgBell.clearAnimation()
    }

    fun changePassorderText(isForeground: Boolean) {
        // Both bell labels always get the same text: collapse while the app is in the foreground,
        // expand otherwise.
        val text = if (isForeground) "접어두기" else "펼치기"
        binding.txtPassorder.text = text
        binding.txtPassorderBtn.text = text
    }

    override fun onClickListener(v: View?) {
        // The parent handler runs first, and a null view or any other id matches no branch and
        // does nothing.
        super.onClickListener(v)
        when (v?.id) {
            R.id.passorderBtn -> moveToForeground(mainActivityIntent)
            R.id.btnPrintPasstto -> onClickPassttoButton()
            R.id.btnAddPoint -> onClickCollectButton()
        }
    }

    @Suppress("SameParameterValue")
    private fun moveToForeground(appStartIntent: Intent?) {
        var appIntent = appStartIntent
        try {
            // In the foreground the passed intent is replaced by another package's launch intent,
            // so a tap sends the user away from this app; in the background the main activity
            // intent brings this app back.
            if (context.isOnForeground) {
                log("현재 Foreground -> KICC Program 시작 요청")
                // If that package is not installed the lookup yields null, and the let below sends
                // nothing.
                appIntent = context.packageManager?.getLaunchIntentForPackage("com.kicc.easypos.tablet")
                    ?.setPackage(null)
                    ?.setFlags(
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            } else {
                log("현재 Background -> 패스오더 점주용으로 이동 요청")
            }
            appIntent?.let {
                // Both branches send through the same fixed request code, and any failure during
                // the send is caught and logged below rather than thrown.
                PendingIntent.getActivity(
                    context,
                    PENDING_REQ_CODE,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                ).send()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("move To Foreground Exception -> $e")
        }
    }

    fun changeIconSize(iconSize: IconSizeType) {
        with(binding) {
            containerBell.setSize(iconSize.bellIconSize)
            // buttonRadius is in dp and converted to pixels here, and the same value is reused for
            // the print container below.
            containerBell.radius = iconSize.buttonRadius.dpToPx(context).toFloat()
            txtPassorder.visibility = if (iconSize.isVisibleTxtPassOrder) View.VISIBLE else View.GONE
            txtPassorderBtn.visibility =
                if (iconSize.isVisiblePassOrderBtn) View.VISIBLE else View.GONE
            txtPassorderBtn.changeStyle(iconSize.txtPassOrderBtnStyle)

            containerPasstto.setSize(iconSize.passttoBtnSize)
            containerPasstto.radius = iconSize.buttonRadius.dpToPx(context).toFloat()
            imgPasstto.setSize(iconSize.passttoIconSize)
            txtPasstto.changeStyle(iconSize.txtPassttoStyle)
            // Set after changeStyle, so this is the last color applied to the text.
            txtPasstto.setColor(com.ralrarix.designsystem.R.color.White)
            txtPasstto.text = iconSize.txtPassttoText

            txtPassttoBtn.visibility =
                if (iconSize.isVisiblePassttoBtn) View.VISIBLE else View.GONE
            txtPassttoBtn.changeStyle(iconSize.txtPassttoBtnStyle)
            txtPassttoBtn.setColor(com.ralrarix.designsystem.R.color.White)

            btnAddPoint.setSize(iconSize.btnCollectSize)
            txtAddPoint.changeStyle(iconSize.txtCollectBtnStyle)
            txtAddPoint.setColor(com.ralrarix.designsystem.R.color.White)
            // The collect button takes its size and radius from its own fields rather than from
            // the shared buttonRadius.
            btnAddPoint.radius = iconSize.btnCollectRadius.dpToPx(context).toFloat()
        }
    }

    private fun log(msg: String) = Logger.log(context, LogType.ADVANCED_ICON, msg)

    companion object {
        // Builds a new params object on each call, so initPosition and new instances never mutate
        // a shared one.
        private fun getDEFAULT_LAYOUT_PARAM() = OverLayViewUtil.getOverlayLayoutParams(false).apply {
            // 위치를 오른쪽 아래로 변경
            gravity = Gravity.END or Gravity.BOTTOM
        }

        private const val PENDING_REQ_CODE = 9999

        fun attach(
            context: Context,
            mainActivityIntent: Intent,
            onClickCollectButton: () -> Unit,
            onClickPassttoButton: () -> Unit
        ) = AdvancedOrderView(
            context,
            mainActivityIntent,
            onClickCollectButton,
            onClickPassttoButton
        ).apply {
            // The binding must be inflated before initView, which reads it to wire the listeners
            // and add the root.
            binding = ItemAdvancedOrderBinding.inflate(LayoutInflater.from(context))
            initView()
        }
    }
}
