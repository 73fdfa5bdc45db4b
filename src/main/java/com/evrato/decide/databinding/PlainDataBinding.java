package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The base of a binding class with nothing of its own to bind. Most are used by both generations
 * for one layout: the current screens build them by hand through their static inflate, and
 * DataBinderMapperImpl builds their XBindingImpl subclass, which binds the layout's variables.
 */
public abstract class PlainDataBinding extends ViewDataBinding {
  protected PlainDataBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
