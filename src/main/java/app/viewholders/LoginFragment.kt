package app.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.circuitbreaker.ClickHandler

/** A row whose whole view is a login button; the click runs onClick (ClickHandler kind 19). */
class LoginFragment(
    view: View,
    @JvmField val onClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener(ClickHandler(this))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
