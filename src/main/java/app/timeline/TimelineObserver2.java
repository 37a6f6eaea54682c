/*
 * Acts as one of two LiveData observers picked by constructor: a view model with a
 * MediatorLiveData sets mode 0, and an observer with an EventSource sets mode 1. In mode 0 each
 * non-null Timeline first stores its pagination on the view model and then becomes the live data's
 * value. In mode 1 the value is handed to EventSource.dispatch along with the stored pair.
 */
package app.timeline;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;

import app.livedata.EventSource;

public final class TimelineObserver2 implements Observer {
	public final int mode;
	public final Object source;
	public final Object target;

	public TimelineObserver2(TimelineViewModel viewModel, androidx.lifecycle.MediatorLiveData liveData) {
		this.mode = 0;
		this.source = viewModel;
		this.target = liveData;
	}

	public TimelineObserver2(Observer source, EventSource eventSource) {
		this.mode = 1;
		this.source = source;
		this.target = eventSource;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.mode) {
			case 0:
				TimelineViewModel timelineViewModel = (TimelineViewModel) this.source;
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) this.target;
				Timeline timeline = (Timeline) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelineViewModel, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
				// A null timeline is dropped, leaving both the pagination and the live data's last
				// value untouched.
				if (timeline != null) {
					// Pagination is stored before setValue, so anything notified by the live data
					// already sees the new pagination on the view model.
					timelineViewModel.pagination = timeline.pagination;
					liveData.setValue(timeline);
					return;
				}
				return;
			default:
				EventSource.dispatch((Observer) this.source, (EventSource) this.target, obj);
				return;
		}
	}
}
