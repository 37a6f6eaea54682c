/*
 * Feeds two kinds of pushed values into the event map view model. Search text starts or cancels a
 * query, and filter state launches a FilterStateUpdate in the view model's scope.
 */
package app.zallevik;

import androidx.lifecycle.d0_2;

import async.CoroutineLauncher;

import common.CancellableJob;

import app.filter.state.FilterState;

import nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel;

import app.util.KoinModules;

public final class FilterMapViewModelObserver implements d0_2 {
    public final int type;
    public final ZalleVikViewModel viewModel;

    public FilterMapViewModelObserver(ZalleVikViewModel zalleVikViewModel, int type) {
        this.type = type;
        this.viewModel = zalleVikViewModel;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                ZalleVikViewModel zalleVikViewModel = this.viewModel;
                String str = (String) obj;
                boolean isEmpty = true;
                if (str != null && str.length() != 0) {
                    isEmpty = false;
                }
                // Null or empty text requests results with a null query, and three or more
                // characters query the text. One or two characters only cancel the running search
                // job, so "ab" starts nothing while "abc" searches.
                if (isEmpty) {
                    zalleVikViewModel.getResultsForQuery(null);
                } else if (str.length() >= 3) {
                    zalleVikViewModel.getResultsForQuery(str);
                } else {
                    CancellableJob searchJob = zalleVikViewModel.searchJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                }
                return;
            }
            default: {
                ZalleVikViewModel zalleVikViewModel = this.viewModel;
                FilterState filterState = (FilterState) obj;
                // Each filter change launches its own update; earlier launches are not cancelled
                // here.
                CoroutineLauncher.launch(KoinModules.getVmScope(zalleVikViewModel), null, null, new FilterStateUpdate(zalleVikViewModel, filterState, null), 3, null);
                return;
            }
        }
    }
}
