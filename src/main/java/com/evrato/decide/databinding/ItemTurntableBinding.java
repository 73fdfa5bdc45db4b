/*
 * Declares the views and the one variable of an item_turntable binding. A subclass passes six
 * views, which are stored under names that differ from their parameters, and implements
 * setViewModel; getViewModel reads the protected field.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.ui.model.DecideViewModel;
import com.evrato.decide.view.wheelsruflibrary.view.DecideTablePanView;

/**
 * Views and variable of item_turntable, the earlier turntable: the template's title and the
 * result are bound to DecideViewModel.
 */
public abstract class ItemTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spinButton;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView listButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final DecideTablePanView turntablePanView;

  /**
   * Null until a subclass stores a model here, and getViewModel returns it as is.
   */
  @Nullable
  protected DecideViewModel viewModel;

  protected ItemTurntableBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivItemGo, TextView templateTitle, TextView resultText, TextView tvEdit,
      TextView tvReset, DecideTablePanView wsp) {
    super(bindingComponent, root, localFieldCount);
    // Renamed from the parameters: ivItemGo becomes spinButton, tvEdit becomes listButton, tvReset
    // becomes resetButton and wsp becomes turntablePanView.
    this.spinButton = ivItemGo;
    this.templateTitle = templateTitle;
    this.resultText = resultText;
    this.listButton = tvEdit;
    this.resetButton = tvReset;
    this.turntablePanView = wsp;
  }

  @Nullable
  public DecideViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DecideViewModel viewModel);
}
