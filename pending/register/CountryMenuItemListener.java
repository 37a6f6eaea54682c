package register;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import viewmodel.RegisterViewModel;

/**
 * The CountryMenuItemListener is a class that implements the PopupMenu.OnMenuItemClickListener interface.
 * It handles the event of a menu item being clicked in the country picker popup.
 * When a menu item is clicked, it stores the selected country in the view model
 * and returns true to indicate that the event has been handled.
 * The kind tells which fragment the target is: 0 for MaterialRegisterFragment and 1 for VeldezoRegisterFragment.
 */
public final class CountryMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int    kind;
    public final Object target;

    // Override onMenuItemClick to handle the event of a menu item being clicked
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 casts the target to MaterialRegisterFragment, any other kind to
        // VeldezoRegisterFragment. The constructors keep kind and target type in step.
        switch (this.kind) {
            case 0: {
                MaterialRegisterFragment fragment = (MaterialRegisterFragment) this.target;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterViewModel viewModel = fragment.getViewModel();

                // Get the alpha2 value of the selected Country
                String alpha2 = fragment.getViewModel().countryList.get(menuItem.getItemId()).getAlpha2();
                Intrinsics.checkNotNullExpressionValue(alpha2, "viewModel.countryList[menuItem.itemId].alpha2");
                Objects.requireNonNull(viewModel);
                // Set the alpha2 value in the view model
                viewModel.savedStateHandle.set("country", alpha2);
                // Returning true marks the click as consumed, so no further handler sees it.
                return true;
            }
            default: {
                VeldezoRegisterFragment fragment = (VeldezoRegisterFragment) this.target;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterViewModel viewModel = fragment.getViewModel();

                // Get the alpha2 value of the selected Country
                String alpha2 = fragment.getViewModel().countryList.get(menuItem.getItemId()).getAlpha2();
                Intrinsics.checkNotNullExpressionValue(alpha2, "viewModel.countryList[menuItem.itemId].alpha2");
                Objects.requireNonNull(viewModel);
                // Set the alpha2 value in the view model
                viewModel.savedStateHandle.set("country", alpha2);
                return true;
            }
        }
    }

    /**
     * The overload sets the kind, so a target can never be paired with the wrong cast.
     */
    public CountryMenuItemListener(MaterialRegisterFragment materialRegisterFragment) {
        this.kind = 0;
        this.target = materialRegisterFragment;
    }

    public CountryMenuItemListener(VeldezoRegisterFragment veldezoRegisterFragment) {
        this.kind = 1;
        this.target = veldezoRegisterFragment;
    }
}
