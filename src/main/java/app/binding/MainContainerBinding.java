/*
 * Holds the views of a main container rooted at a CoordinatorLayout: a floating action button, a
 * frame, a fragment container, a text input, and the content section. The content section is kept
 * as a nested binding object with its own views rather than as a single view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainContainerBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final FloatingActionButton fab;

    public final LoadNextItemBinding content;

    public final FrameLayout frame;

    public final FragmentContainerView fragmentContainer;

    public final EditText input;

    /**
     * contentLayout, closeButton, inputLayout and close are taken but not stored, so code needing
     * them must search the view tree. content keeps the nested binding instead of its layout.
     */
    public MainContainerBinding(CoordinatorLayout root, FloatingActionButton fab, ConstraintLayout contentLayout, LoadNextItemBinding content, FrameLayout frame, ImageView closeButton, FragmentContainerView fragmentContainer, LinearLayout inputLayout, EditText input, ImageView close) {
        this.root = root;
        this.fab = fab;
        this.content = content;
        this.frame = frame;
        this.fragmentContainer = fragmentContainer;
        this.input = input;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
