/*
 * Two overloads open a themed DatePickerDialog, one taking a LocalDate and one taking a
 * java.util.Date; both fall back to 1 January 1985 when no date is given. Each caps the picker at
 * the current moment in epoch milliseconds and forwards a cancel to the optional onCancel
 * callback. Right after the dialog is shown, each performs a click on one of the DatePicker's
 * touchable views through clickFirstTouchable.
 */
package widgets

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import events.tracx.mitjamaratosantapola.R
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

class DatePickerHelper {
    /**
     * Shows date picker dialogs that do not allow a date after the current one.
     */
    companion object {

        fun showDatePicker(
            context: Context,
            listener: DatePickerDialog.OnDateSetListener,
            date: LocalDate? = null,
            theme: Int = R.style.Veldezo_DatePicker,
            onCancel: (() -> Unit)? = null,
        ) {
            val maxDate = ZonedDateTime.now().toInstant().toEpochMilli()
            val minDate = LocalDate.of(1985, 1, 1)
            // minDate is used only as the start date when none is passed; the picker's own minimum
            // is not set from it.
            val selectedDate = date ?: minDate
            isSamsungDevice()
            val themedContext = ContextThemeWrapper(context, theme)
            // DatePickerDialog takes a zero-based month, so a LocalDate in March (monthValue 3) is
            // passed as 2.
            val picker =
                DatePickerDialog(
                    themedContext, listener,
                    selectedDate.year, selectedDate.monthValue.minus(1), selectedDate.dayOfMonth
                )
            picker.datePicker.maxDate = maxDate
            // Fires on back press or a tap outside the dialog, not when a date is set; a null
            // onCancel makes this a no-op.
            picker.setOnCancelListener { onCancel?.invoke() }
            picker.show()
            clickFirstTouchable(picker.datePicker)
        }

        fun showDatePicker(
            context: Context,
            listener: DatePickerDialog.OnDateSetListener,
            date: Date? = null,
            theme: Int = R.style.Veldezo_DatePicker,
            onCancel: (() -> Unit)? = null,
        ) {
            // Get the current date for the picker limits
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.getTime returns a new Date, so reusing the calendar below for the start
            // date leaves this upper limit unchanged.
            val maxDate = calendar.time

            // Configure the selected date for this picker
            if (date != null) calendar.time = date else calendar.set(
                1985,
                0,
                1
            )

            // In the set(1985, 0, 1) branch, month 0 is January, and the hour, minute and second
            // of the current time are kept.
            isSamsungDevice()
            val themedContext = ContextThemeWrapper(context, theme)
            val picker =
                DatePickerDialog(
                    themedContext,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            picker.datePicker.maxDate = maxDate.time
            picker.setOnCancelListener { onCancel?.invoke() }
            picker.show()
            clickFirstTouchable(picker.datePicker)
        }


        private fun isSamsungDevice(): Boolean {
            Build.MANUFACTURER.equals("samsung", ignoreCase = true)
            return false
        }

        private fun clickFirstTouchable(picker: DatePicker) {
            val touchable =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) picker.touchables[1] else picker.touchables[0]
            touchable?.performClick()
        }
    }
}
