/*
 * Starts a confetti effect in the IxlaViaDialogFragment's confetti view. Eleven drawables are
 * tinted with the event's primary color and passed, with an emission line and that view, to a new
 * c_2 whose fields are then set one by one. The call then moves every particle left in g into f,
 * attaches view e under d, and starts a ValueAnimator that sends its frames to a b_2 listener. A
 * new c_2 is built on every call, while g_2.a is created only once and shared by later calls.
 */
package app.ixlavia

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.fragment.app.w_2
import events.SelectedEvent
import app.util.f_2
import events.tracx.mitjamaratosantapola.R
import g.a_2
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment
import r2.b_2
import r2.c_2
import r2.d_2
import r2.g_2

/**
 * Confetti animation job
 */
fun IxlaViaDialogFragment.startConfettiAnimation() {
    val confetti = binding.confetti
    // Emission line just above the top edge of the confetti view
    val source =
        d_2(0, -100, confetti.width, -100)

    val drawables = listOf(
        R.drawable.confetti_1,
        R.drawable.confetti_2,
        R.drawable.confetti_3,
        R.drawable.confetti_4,
        R.drawable.confetti_5,
        R.drawable.confetti_6,
        R.drawable.confetti_7,
        R.drawable.confetti_8,
        R.drawable.confetti_9,
        R.drawable.confetti_10,
        R.drawable.confetti_11,
    ).map {
        // The !! throws NullPointerException if a_2.a returns null for any listed resource, so
        // every drawable must resolve.
        a_2.a(requireContext(), it)!!.apply {
            setTint(SelectedEvent.primaryColor)
        }
    }.map {
        f_2.n(it, 0, 0, null, 7)
    }

    val manager = c_2(requireContext(), w_2(drawables), source, confetti)
    manager.p = 0.0f
    manager.q = 0.2f
    manager.r = 0.5f
    manager.s = 0.1f
    if (g_2.a == null) {
        g_2.a = r2.f_2()
    }
    manager.n = g_2.a
    manager.t = 0
    manager.u = 360
    manager.v_3 = 9e-05f
    manager.w = 0.0f
    manager.x = 0.36f
    manager.y = 0.0f
    manager.j = 30
    manager.k = Long.MAX_VALUE
    manager.l = 0.03f
    manager.m = 33.333336f

    // Restart: stop any running animation and recycle the confetti still on screen
    manager.h?.cancel()
    manager.i = 0L
    val iterator = manager.g.iterator()
    while (iterator.hasNext()) {
        val particle = iterator.next()
        manager.f.add(particle)
        iterator.remove()
    }

    // Attach the confetti view to the target parent
    val parent = manager.e.parent
    // e is moved out of any other parent into d, or left alone if d already holds it, so it is
    // never added twice.
    if (parent != null) {
        if (parent !== manager.d) {
            (parent as ViewGroup).removeView(manager.e)
            manager.d.addView(manager.e)
        }
    } else {
        manager.d.addView(manager.e)
    }
    manager.e.p = false
    manager.a(manager.j, 0L)
    manager.h = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE)
    manager.h.addUpdateListener(b_2(manager))
    manager.h.start()
}
