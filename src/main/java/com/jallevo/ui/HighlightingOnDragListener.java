/*
 * Turns drag-and-drop events on a view into highlight states. At the start of each drag it
 * decides, from the drag's local state and clip description, whether the view should highlight at
 * all. A ViewOnDragContentInfoListener sees every event first and tracks the active view and the
 * current drag. invalidate uses that tracked drag to re-evaluate the decision mid-drag, and
 * detaching from the window uses it to switch highlighting off.
 */
package com.jallevo.ui;

import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

final class HighlightingOnDragListener implements View.OnDragListener, View.OnAttachStateChangeListener {
	private final Function2<Object, ClipDescription, Boolean> highlightEnabled;
	private final ViewOnDragContentInfoListener dragInfo;

	@SuppressWarnings("unchecked")
	public HighlightingOnDragListener(Function2<Object, ? super ClipDescription, Boolean> highlightEnabled) {
		this.highlightEnabled = (Function2<Object, ClipDescription, Boolean>) highlightEnabled;
		this.dragInfo = new ViewOnDragContentInfoListener();
	}

	public final void invalidate() {
		ViewOnDragContentInfoListener info = this.dragInfo;
		View activeView = info.getActiveView();
		if(activeView != null) {
			ViewOnDragListenersKt.setHighlightingEnabled(ViewOnDragListenersKt.getOnDragHighlightController(activeView),
					this.highlightEnabled.invoke(info.getCurrentLocalState(), info.getCurrentDescription()).booleanValue());
		}
	}

	@Override
	public boolean onDrag(View view, DragEvent event) {
		// Fed before the switch, so that invalidate and detachment see this event's view and drag
		// data.
		this.dragInfo.onDrag(view, event);
		boolean handled;
		switch(event.getAction()) {
		// ACTION_DRAG_STARTED returns true so the view keeps receiving this drag's later events,
		// even when highlighting is off.
		case 1:
			OnDragHighlightController startController = ViewOnDragListenersKt.getOnDragHighlightController(view);
			ViewOnDragListenersKt.setHighlightingEnabled(startController, this.highlightEnabled.invoke(event.getLocalState(), event.getClipDescription()).booleanValue());
			if(ViewOnDragListenersKt.isHighlightingEnabled(startController)) {
				startController.setState(ViewOnDragListenersKt.fromDragEventAction(DragHighlightState.Companion, event.getAction()));
			}

			handled = true;
			break;
		case 2:
		// Location and drop events return false and leave the highlight state untouched.
		case 3:
			handled = false;
			break;
		default:
			// Entered, exited and ended events change the state only if highlighting was enabled
			// when the drag started, and report whether it was.
			OnDragHighlightController controller = ViewOnDragListenersKt.getOnDragHighlightController(view);
			handled = ViewOnDragListenersKt.isHighlightingEnabled(controller);
			if(handled) {
				controller.setState(ViewOnDragListenersKt.fromDragEventAction(DragHighlightState.Companion, event.getAction()));
			}
		}

		return handled;
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		View activeView = this.dragInfo.getActiveView();
		if(activeView != null) {
			OnDragHighlightController controller = ViewOnDragListenersKt.getOnDragHighlightController(activeView);
			if(controller != null) {
				ViewOnDragListenersKt.setHighlightingEnabled(controller, false);
			}
		}

		this.dragInfo.reset();
	}
}
