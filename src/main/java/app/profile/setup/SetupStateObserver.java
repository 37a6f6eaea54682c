/*
 * Reacts to the profile setup view state. Kind 0 builds a fresh pager adapter from the observed
 * profile. Kind 1 moves the pager and indicator to an observed page and updates the back button
 * and start number info visibility. Any other kind fetches the push token and leaves the setup
 * screen.
 */
package app.profile.setup;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;


public final class SetupStateObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    public final ProfileSetupFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ProfileSetupFragment fragment = this.fragment;
                Profile profile = (Profile) object;
                // Each new profile replaces the whole adapter, so the pages are rebuilt from that
                // profile and the pager's item count may change.
                fragment.getBinding().pager.setAdapter(new ProfileSetupPagerAdapter(fragment, profile));
                break;
            }
            case 1: {
                ProfileSetupFragment fragment = this.fragment;
                Integer page = (Integer) object;
                int intValue = page;
                RecyclerView.Adapter adapter = fragment.getBinding().pager.getAdapter();
                // A page at or past the item count is ignored, as is any page while there is no
                // adapter. With 3 pages, page 3 changes nothing, page 0 hides back and page 2
                // shows the start number info.
                if (intValue < (adapter == null ? 0 : adapter.getItemCount())) {
                    fragment.getBinding().indicator.setSelection(page);
                    fragment.getBinding().pager.setCurrentItem(page);
                    View back = fragment.getBinding().back;
                    back.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
                    View startNumberInfo = fragment.getBinding().startNumberInfo;
                    RecyclerView.Adapter adapter2 = fragment.getBinding().pager.getAdapter();
                    // The start number info is only shown on the last page.
                    int onLastPage = 0;
                    if ((adapter2 == null ? 0 : adapter2.getItemCount()) - 1 == page)
                        onLastPage = 1;
                    startNumberInfo.setVisibility(onLastPage == 0 ? View.GONE : View.VISIBLE);
                }
                break;
            }
            default: {
                ProfileSetupFragment fragment = this.fragment;
                Boolean flag = (Boolean) object;
                ((MainViewModel) fragment.mainViewModel.getValue()).fetchPushToken();
                ((NavController) fragment.navController.getValue()).navigateUp();
                break;
            }
        }
    }

    public SetupStateObserver(ProfileSetupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
