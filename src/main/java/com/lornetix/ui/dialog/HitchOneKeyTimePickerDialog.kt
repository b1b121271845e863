/*
 * Shows a bottom-anchored dialog where the user picks a time on a custom picker and sets how many
 * minutes they are willing to wait, then reports both to a caller-supplied callback. A Builder
 * fills one TimerPickerParams, and show() puts it into the fragment arguments through newInstance.
 * onViewCreated reads it back to configure the picker, hint, buttons and wait counter. On confirm,
 * the picker's current selection and the counter are packed into a ConfirmParams and passed to
 * onPositive. The close button calls onNegative instead, and either button dismisses the dialog.
 */
package com.lornetix.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lornetix.R
import com.lornetix.databinding.HitchOnekeyPickerTimeBinding
import java.io.Serializable
import java.util.Calendar
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 说明:拼车一键时间选择dialog
 */
class HitchOneKeyTimePickerDialog : AppCompatDialogFragment() {
    /**
     * The TYPE constants are passed unchanged to timePicker.setType, and TYPE_DATE_HOUR_MINUTE is
     * the default in TimerPickerParams.
     */
    companion object {
        const val TYPE_DATE_TIME = 0
        const val TYPE_DATE_HOUR_MINUTE = 1
        const val TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2
        const val TYPE_YEAR_MONTH_DAY = 3
        /**
         * Kept private so that instances are made through Builder.show, which always supplies the
         * "params" argument that onViewCreated unwraps with !!.
         */
        private fun newInstance(params: TimerPickerParams): HitchOneKeyTimePickerDialog {
            val fragment = HitchOneKeyTimePickerDialog()
            fragment.arguments = bundleOf("params" to params)
            return fragment
        }
    }

    private lateinit var binding: HitchOnekeyPickerTimeBinding
    /**
     * Stays 30 unless params.timeInterval replaces it in onViewCreated; the plus and minus buttons
     * then change it in steps of 10.
     */
    var seatNum:Int?=30//默认等待分钟数
    /**
     * Upper bound checked before each +10 step.
     */
    var maxNum:Int?=60//最大等待分钟数

    /**
     * Holds the dialog setup, parceled into the fragment arguments; every Calendar field is
     * optional, and the picker applies only the non-null ones.
     */
    class TimerPickerParams(
            /**
             * 类型,TYPE
             */
            var type: Int=TYPE_DATE_HOUR_MINUTE,
            var title: CharSequence? = null,
            var hint: CharSequence? = null,
            var positiveText: CharSequence? = null,

            var startDate: Calendar?=null,
            var endDate: Calendar?=null,

            var startTime: Calendar? =null,
            var endTime: Calendar?=null,

            var selectedDate: Calendar? = null,
            var minutesInterval: Int? = null,
            var timeInterval: Int? = null,
            var onPositive: ((ConfirmParams) -> Unit)? = null,
            var onNegative: (() -> Unit)? = null,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TimerPickerParams> {
            override fun createFromParcel(parcel: Parcel): TimerPickerParams {
                return TimerPickerParams(parcel)
            }

            override fun newArray(size: Int): Array<TimerPickerParams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; any change to one side must
         * be mirrored in the other, or later fields shift and are misread.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),

                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?,
                if (parcel.readInt()!=0) parcel.readInt() else null,
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readSerializable() as ((ConfirmParams) -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?
        ) {
        }

        /**
         * Each nullable Int is written as a presence flag (0 or 1) followed by the value only when
         * present, which is the layout the reading constructor expects.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            TextUtils.writeToParcel(title, parcel, flags)
            TextUtils.writeToParcel(hint, parcel, flags)
            TextUtils.writeToParcel(positiveText, parcel, flags)
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            parcel.writeSerializable(startTime)
            parcel.writeSerializable(endTime)
            parcel.writeSerializable(selectedDate)
            if(minutesInterval==null) parcel.writeInt(0)
            else parcel.writeInt(1).run { parcel.writeInt(minutesInterval!!) }
            if(timeInterval==null) parcel.writeInt(0)
            else parcel.writeInt(1).run { parcel.writeInt(timeInterval!!) }
            // The as? cast yields null for a callback that is not Serializable, so null is written
            // in its place and read back as null.
            parcel.writeSerializable(onPositive as? Serializable)
            parcel.writeSerializable(onNegative as? Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Result handed to onPositive: start is the picker's selection at click time, and seatNum is
     * the wait in minutes.
     */
    class ConfirmParams(
            /**
             * 选中的时间
             */
            var start: Calendar? = null,
            var seatNum: Int? = null
            ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmParams> =
                    object : Parcelable.Creator<ConfirmParams> {
                        override fun createFromParcel(parcel: Parcel): ConfirmParams {
                            return ConfirmParams(
                                    parcel.readSerializable() as Calendar?,
                                    if (parcel.readInt()==0) null else parcel.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<ConfirmParams?> {
                            return arrayOfNulls(size)
                        }
                    }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(start)
            if(seatNum==null) dest.writeInt(0)
            else dest.writeInt(1).run { dest.writeInt(seatNum!!) }

        }

        override fun describeContents(): Int {
            return 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HitchOnekeyPickerTimeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on the fragment having been made by newInstance, which always sets
        // "params".
        val params = requireArguments().getParcelable<TimerPickerParams>("params")!!
        //初始化等待分钟数
        seatNum = params.timeInterval ?: seatNum
        binding.btnSeat.text = "愿意等$seatNum" + "分钟"

        if (!params.hint.isNullOrEmpty()) {
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.text = params.hint
        }
        binding.timePicker.setType(params.type)
        binding.btnClose.onClick {
            params.onNegative?.invoke()
            dismiss()
        }
        binding.btnConfirm.text = params.positiveText ?: requireContext().getString(android.R.string.ok)

        binding.btnAdd.onClick {
            // Starting from 30, presses give 40, 50 and then 60; at 60 the check fails and the
            // value stays put.
            if (seatNum!! < maxNum!!) {
                seatNum = seatNum!! + 10
                binding.btnSeat.text = "愿意等$seatNum" + "分钟"
            }

        }
        binding.btnMinus.onClick {
            // Starting from 30, presses give 20 and then 10; at 10 the check fails, so the counter
            // cannot go below 10 by pressing minus.
            if (seatNum!! > 10) {
                seatNum = seatNum!! - 10
                binding.btnSeat.text = "愿意等$seatNum" + "分钟"
            }

        }
        with(binding.timePicker) {
            // Without a caller start date, the picker starts at the current moment.
            setStartDate(params.startDate ?: Calendar.getInstance())
            params.endDate?.let { setEndDate(it) }
            params.startTime?.let { setStartTime(it) }
            params.endTime?.let { setEndTime(it) }
            // Picker minutes step by 10 unless the caller set minutesInterval.
            setMinutesInterval(params.minutesInterval ?: 10)
            params.selectedDate?.let { setSelectedDate(it) }
            // Both values are read when the button is clicked, so they reflect the latest picker
            // scroll and any plus or minus presses.
            binding.btnConfirm.onClick {
                val method = ConfirmParams().apply {
                    start = binding.timePicker.selectedDate
                    seatNum = this@HitchOneKeyTimePickerDialog.seatNum
                }
                params.onPositive?.invoke(method)
                dismiss()
            }
        }
    }

    /**
     * Window changes are made in onStart, after the dialog has created its window. The transparent
     * background lets the layout's own shape show through, and the width is set to the full screen
     * width with the dialog pinned to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setWindowAnimations(R.style.AppTheme_BottomDialogAnimation)
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = resources.displayMetrics.widthPixels
            it.attributes = lp
        }
    }

    /**
     * Each setter mutates one shared params object and returns this for chaining. Calling show
     * again reuses the same object, so changes made between calls carry over.
     */
    class Builder {
        private val params = TimerPickerParams()
        fun setPositiveButton(text: CharSequence, listener: (ConfirmParams) -> Unit): Builder {
            params.positiveText = text
            params.onPositive = listener
            return this
        }

        fun setNegativeButton(listener: () -> Unit): Builder {
            params.onNegative = listener
            return this
        }

        fun setType(type: Int): Builder {
            params.type = type
            return this
        }

        fun setTitle(text: CharSequence): Builder {
            params.title = text
            return this
        }

        fun setHint(text: CharSequence): Builder {
            params.hint = text
            return this
        }

        fun setStartDate(calendar: Calendar): Builder {
            params.startDate = calendar
            return this
        }

        fun setEndDate(calendar: Calendar): Builder {
            params.endDate = calendar
            return this
        }

        fun setStartTime(calendar: Calendar): Builder {
            params.startTime = calendar
            return this
        }

        fun setEndTime(calendar: Calendar): Builder {
            params.endTime = calendar
            return this
        }

        fun setSelectedDate(calendar: Calendar): Builder {
            params.selectedDate = calendar
            return this
        }

        fun setMinutesInterval(interval: Int): Builder {
            params.minutesInterval = interval
            return this
        }

        fun setTimeInterval(interval: Int): Builder {
            params.timeInterval = interval
            return this
        }

        /**
         * Shown with a null tag; the returned dialog allows the caller to dismiss it later.
         */
        fun show(fragmentManager: FragmentManager): HitchOneKeyTimePickerDialog {
            val dialog = newInstance(params)
            dialog.show(fragmentManager, null)
            return dialog
        }
    }
}
