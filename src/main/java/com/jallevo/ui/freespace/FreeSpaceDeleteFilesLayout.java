/*
 * Vertical layout for a finished free-space scan. It inflates its children and then shows how many
 * files can be deleted and their size, plus how many tasks remain. Callers feed it values through
 * the display methods and register click handlers for the free-up and refresh buttons. Each
 * handler is wrapped in DebounceOnClickListener with 500L.
 */
package com.jallevo.ui.freespace;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallevo.task.TaskRecord;
import com.jallevo.ui.autoupload.R;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.DebounceOnClickListener;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public final class FreeSpaceDeleteFilesLayout extends LinearLayoutCompat {
   public static final int $stable = 8;
   private final Button buttonRefresh;
   private final ImageView image;
   private final Button freeUpStorageButton;
   private final TextView remainingTasksText;
   private final TextView textViewInfo;
   private final TextView textViewTitle;

   /**
    * Delegates with mask 6, so attrs falls back to null and defStyleAttr falls back to 0.
    */
   public FreeSpaceDeleteFilesLayout(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public FreeSpaceDeleteFilesLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public FreeSpaceDeleteFilesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      // Children are inflated into this view before any findViewById, so each lookup below finds
      // its view; orientation 1 then stacks them vertically.
      ViewUtils.getLayoutInflater(this).inflate(R.layout.free_space_scan_complete_layout, this, true);
      this.setOrientation(1);
      View view = this.findViewById(R.id.image);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.image = (ImageView)view;
      view = this.findViewById(R.id.textViewDeleteFilesTitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.textViewTitle = (TextView)view;
      view = this.findViewById(R.id.textViewDeleteFilesInfo);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.textViewInfo = (TextView)view;
      view = this.findViewById(R.id.remainingTasksText);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.remainingTasksText = (TextView)view;
      view = this.findViewById(R.id.freeUpStorageButton);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.freeUpStorageButton = (Button)view;
      view = this.findViewById(R.id.buttonRefresh);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.buttonRefresh = (Button)view;
      ViewUtils.applyContentInsetsAsPadding((View)this, WindowInsetsCompat.Type.systemBars());
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
    * mask 4 from the two-argument constructor keeps attrs and sets defStyleAttr to 0.
    */
   public FreeSpaceDeleteFilesLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * A countFiles above zero enables the button and puts the formatted size in the title. The info
    * text is the single-file message for 1 and the count message otherwise, so 3 fills that text
    * with 3. Zero or a negative count disables the button and shows the nothing-to-delete texts.
    */
   public final void displayFilesForDeletion(int countFiles, long filesSize) {
      // Formatted up front, although the nothing-to-delete branch does not use it.
      String space = SizeConversionUtils.processSpaceText(filesSize);
      if (countFiles > 0) {
         this.freeUpStorageButton.setEnabled(true);
         this.textViewTitle.setText(this.getContext().getString(R.string.free_space_scan_complete_title, new Object[]{space}));
         if (countFiles == 1) {
            this.textViewInfo.setText(this.getContext().getString(R.string.free_space_scan_complete_info_single));
         } else {
            this.textViewInfo.setText(this.getContext().getString(R.string.free_space_scan_complete_info_multiple, new Object[]{countFiles}));
         }
      } else {
         this.freeUpStorageButton.setEnabled(false);
         this.textViewTitle.setText(this.getContext().getString(R.string.free_space_scan_complete_nothing_to_delete_title));
         this.textViewInfo.setText(this.getContext().getString(R.string.free_space_scan_complete_nothing_to_delete_info));
      }

   }

   /**
    * A null or empty list clears the text and hides it with GONE, so it takes no space. Otherwise
    * the list size fills the format string, so two tasks give the text with 2.
    */
   public final void displayRemainingTasks(List<? extends TaskRecord> tasks) {
      if (tasks != null && !tasks.isEmpty()) {
         this.remainingTasksText.setText(this.getContext().getString(R.string.label_remaining_tasks_text, new Object[]{tasks.size()}));
         this.remainingTasksText.setVisibility(View.VISIBLE);
      } else {
         this.remainingTasksText.setText((CharSequence)null);
         this.remainingTasksText.setVisibility(View.GONE);
      }

   }

   /**
    * A null listener removes the click handler. Otherwise the listener is wrapped in
    * DebouncedConfirmClickListener and then in DebounceOnClickListener with 500L; the refresh
    * setter below does the same with DebouncedRefreshClickListener.
    */
   public final void setOnConfirmClickListener(OnClickListener listener) {
      Button button = this.freeUpStorageButton;
      OnClickListener clickListener;
      if (listener != null) {
         clickListener = (OnClickListener)(new DebounceOnClickListener((OnClickListener)(new DebouncedConfirmClickListener(listener)), 500L));
      } else {
         clickListener = (OnClickListener)null;
      }

      button.setOnClickListener(clickListener);
   }

   public final void setOnRefreshClickListener(OnClickListener listener) {
      Button button = this.buttonRefresh;
      OnClickListener clickListener;
      if (listener != null) {
         clickListener = (OnClickListener)(new DebounceOnClickListener((OnClickListener)(new DebouncedRefreshClickListener(listener)), 500L));
      } else {
         clickListener = (OnClickListener)null;
      }

      button.setOnClickListener(clickListener);
   }
}
