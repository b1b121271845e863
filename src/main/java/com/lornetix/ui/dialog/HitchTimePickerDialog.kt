/*
 * A date/time picker dialog that slides up from the bottom of the screen. The Builder fills one
 * TimerPickerParams object, newInstance puts it in the arguments bundle under "params", and show
 * adds the fragment to a FragmentManager. On view creation the dialog reads those params back to
 * set up the hint, the picker's type, range, interval and selection, and the two buttons, whose
 * callbacks come from the same params. onStart then pins the window to the bottom at full screen
 * width with a transparent background.
 */
package com.lornetix.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lornetix.R
import com.lornetix.databinding.HitchPickerTimeBinding
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchTimePickerDialog : AppCompatDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the lateinit binding; onViewCreated and its click handlers depend on it having been
        // set here first.
        binding = HitchPickerTimeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on the dialog being built through newInstance, which
        // always stores params under this key.
        val params = requireArguments().getParcelable<TimerPickerParams>("params")!!
        // The hint view is made visible only when hint text is present, so a null or empty hint
        // leaves it in its layout state.
        if (!params.hint.isNullOrEmpty()) {
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.text = params.hint
        }
        // Takes one of the TYPE_ constants from the companion object, TYPE_DATE_HOUR_MINUTE by
        // default.
        binding.timePicker.type = params.type
        binding.btnClose.onClick {
            params.onNegative?.invoke()
            dismiss()
        }
        // With no positive text set, the button falls back to the platform's "OK" string.
        binding.btnConfirm.text = params.positiveText ?: requireContext().getString(android.R.string.ok)

        val picker = binding.timePicker

        // When no start date is given, the range starts at the current moment.
        picker.setStartDate(params.startDate ?: Calendar.getInstance())

        params.endDate?.let {
            picker.setEndDate(it)
        }

        params.startTime?.let {
            picker.setStartTime(it)
        }

        params.endTime?.let {
            picker.setEndTime(it)
        }

        // When no interval is given, 10 is used.
        picker.minutesInterval = params.minutesInterval ?: 10

        params.selectedDate?.let {
            picker.setSelectedDate(it)
        }

        // Hands the picker's current selectedDate to the positive callback, if any, and then
        // dismisses in either case.
        binding.btnConfirm.onClick {
            params.onPositive?.invoke(picker.selectedDate)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window are accessed in onStart; they are asserted non-null here.
        dialog!!.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.AppTheme_BottomDialogAnimation)
            val lParam = attributes.apply {
                gravity = Gravity.BOTTOM
                // Width is the display width in pixels, so the sheet spans the full screen; for
                // example, a display 1080 px wide gives a width of 1080.
                width = resources.displayMetrics.widthPixels
            }

            // Assigning the edited attributes back to the window is what applies the new gravity
            // and width.
            attributes = lParam
        }
    }


    private lateinit var binding: HitchPickerTimeBinding

    @Parcelize
    class TimerPickerParams(
        var type: Int = TYPE_DATE_HOUR_MINUTE,
        var title: CharSequence? = null,
        var hint: CharSequence? = null,
        var positiveText: CharSequence? = null,
        var startDate: Calendar? = null,
        var endDate: Calendar? = null,
        var startTime: Calendar? = null,
        var endTime: Calendar? = null,
        var selectedDate: Calendar? = null,
        var minutesInterval: Int? = null,
        var onPositive: ((Calendar) -> Unit)? = null,
        var onNegative: (() -> Unit)? = null
    ) : Parcelable

    /**
     * Each setter writes into one shared params object and returns the Builder so calls can be
     * chained; show passes that object to a new dialog.
     */
    class Builder {

        private val params = TimerPickerParams()

        fun setPositiveButton(
            text: CharSequence,
            listener: (Calendar) -> Unit
        ): Builder {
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

        fun show(fragmentManager: FragmentManager): HitchTimePickerDialog {
            val dialog = newInstance(params)
            dialog.show(fragmentManager, null)
            return dialog
        }
    }

    companion object {
        const val TYPE_DATE_TIME = 0
        const val TYPE_DATE_HOUR_MINUTE = 1
        const val TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2
        const val TYPE_YEAR_MONTH_DAY = 3

        /**
         * The only place that sets arguments, which supplies the "params" key that onViewCreated
         * requires.
         */
        private fun newInstance(params: TimerPickerParams): HitchTimePickerDialog {
            val fragment = HitchTimePickerDialog()
            fragment.arguments = bundleOf("params" to params)
            return fragment
        }
    }

}
