/*
 * Shows an FAQ article in a draggable bottom sheet. Once the view exists, it tints the loader with
 * the event's primary color and starts FaqArticleLoader through CoroutineLauncher. Because that
 * work runs in the fragment's lifecycleScope, it is cancelled when the fragment is destroyed.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.coroutines.CoroutineLauncher
import app.extensions.fragmentViewBinding
import app.faq.FaqArticleLoader
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding

class FaqArticleBottomSheetFragment : Hilt_FaqArticleBottomSheetFragment(R.layout.fragment_faq_article_bottom_sheet) {

    private val binding by fragmentViewBinding(FragmentFaqArticleBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes inside the container still animate, but parent views are not animated
        // along with them.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        // The FAQ article loads in the coroutine scope that lifecycleScope returns for
        // this fragment.
        CoroutineLauncher.launch(lifecycleScope, block = FaqArticleLoader(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class creates any dialog other than a
        // BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isDraggable = true
        }
    }
}
