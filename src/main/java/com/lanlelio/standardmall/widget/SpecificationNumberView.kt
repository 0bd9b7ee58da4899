/*
 * A quantity stepper with minus and plus buttons and a tappable count that opens a numeric input
 * popup. The buttons and the popup all change number within minNumber..maxNumber. setShowNumber is
 * the shared step that clamps the value, shows toasts, writes the text and switches the button
 * icons. Clicks read the bounds and toast texts as they stand, so set them through the setters
 * before the user interacts.
 */
package com.lanlelio.standardmall.widget

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.popu.InputWindowParams
import com.lanlelio.standardmall.popu.SingleInputPopuWindow

class SpecificationNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "SpecificationNumberView"

    //默认值1
    var number = 1

    //最大值
    private var maxNumber = Int.MAX_VALUE
    private var minNumber = 1
    //库存
    var stock = 1

    private var minToastString = "最少购买1件哦！"
    private var maxToastString = "超出商品库存上限"
    private lateinit var tvSubtract: ImageView
    private lateinit var etNumber: TextView
    private lateinit var tvAdd: ImageView
    /**
     * Time in ms of the last over-maximum toast, so that toast appears at most once every 2
     * seconds while plus is tapped repeatedly.
     */
    private var surpassMaxTime = 0L
    private var price = 0
    private var maxUsePoints = 0
    private var numberListener: NumberListener? = null

    init {
        initView()
    }

    fun setMaxToastString(maxToastString: String) {
        this.maxToastString = maxToastString
    }

    fun setMinToastString(minToastString: String) {
        this.minToastString = minToastString
    }

    private fun initView() {
        val mView = LayoutInflater.from(context).inflate(R.layout.view_specification_number, this, false)
        addView(mView)
        tvSubtract = mView.findViewById(R.id.tv_subtract)
        etNumber = mView.findViewById(R.id.tv_number)
        tvAdd = mView.findViewById(R.id.tv_add)
        tvSubtract.setOnClickListener {
            // At or below the minimum, the press only shows a toast and number stays unchanged.
            if (number <= minNumber) {
                ToastUtils.showShort(minToastString)
                return@setOnClickListener
            }
            number -= 1
            loadText()
        }
        tvAdd.setOnClickListener {
            if (number >= maxNumber) {
                number = maxNumber
                // 避免重复弹出吐司
                if (System.currentTimeMillis() - surpassMaxTime > 2000) {
                    ToastUtils.showShort(maxToastString)
                    surpassMaxTime = System.currentTimeMillis()
                }
                return@setOnClickListener
            }
            number += 1
            loadText()
        }
        etNumber.setOnClickListener {
            showNumberInput()
        }
    }

    private fun showNumberInput() {
        val params = InputWindowParams()
        params.title = "修改购买数量"
        params.emptyToast = "请输入购买数量"
        params.enptyConfirm = true
        params.contentText = etNumber.text.toString()
        params.hintText = ""
        params.inputType = InputType.TYPE_CLASS_NUMBER
        params.maxLength = 3
        params.gravity = Gravity.CENTER
        params.confirmClick = {
            if (it != null && it.toString().isNotEmpty()) {
                // The input is digits only, at most 3 of them, so toInt always fits (0..999). An
                // empty confirm is ignored. The listener hears the value after it is clamped.
                setShowNumber(it.toString().toInt(), true)
                numberListener?.onNumberListener(number)
            }
        }
        // The context is cast to Activity, so this view must be created with an Activity context
        // or this line throws.
        SingleInputPopuWindow(context as Activity, params).showPopuWindow()
    }


    //数字+ -
    private fun loadText( ) {
        // Button steps already stay inside the bounds, so the listener is told the new count
        // before setShowNumber redraws the text and icons.
        etNumber.text = "$number"
        numberListener?.onNumberListener(number)
        setShowNumber(number, true)

    }

    fun setNumberListener(numberListener: NumberListener?) {
        this.numberListener = numberListener
    }

    fun setEtViewWidth(width: Int) {
        etNumber.width = DensityUtil.dip2px(context, width.toFloat())
    }

    fun setPrice(price: Int) {
        this.price = price
    }

    /**
     * The new maximum is only stored; number is not re-clamped until the next click or
     * setShowNumber call.
     */
    fun setMaxNumber(maxNumber: Int) {
        this.maxNumber = maxNumber
    }

    fun setMinNumber(minNumber: Int) {
        this.minNumber = minNumber
    }

    interface NumberListener {
        fun onNumberListener(number: Int)
        fun onEditListener()
    }


    /**
     * Clamps to minNumber..maxNumber. For example, with min 1 and max 5, input 8 stores 5 and
     * shows a toast only when fromUser is true, while input 0 stores 1 and always shows a toast.
     * Callers that set a value from code leave fromUser false to suppress the over-maximum toast.
     */
    fun setShowNumber(number: Int, fromUser: Boolean = false) {
        Log.e(TAG,"number ${number}  maxNumber  ${maxNumber}")
        if (number < minNumber) {
            ToastUtils.showShort(minToastString)
            this.number = minNumber
        } else if (number > maxNumber) {
            if (fromUser) {
                ToastUtils.showShort(maxToastString)
            }
            this.number = maxNumber
        } else {
            this.number = number
        }

        etNumber.text = "${this.number}"
        // The icons follow the passed value, not the clamped one. Minus is active only above
        // minNumber, and plus is inactive at or above maxNumber.
        tvSubtract.setImageResource(if (number > minNumber) R.mipmap.num_subtract_true else R.mipmap.num_subtract_false)
        tvAdd.setImageResource(if (number >= maxNumber) R.mipmap.num_add_false else R.mipmap.num_add_true)
    }
}
