package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The base of a binding class that both generations use for one layout: the current screens
 * build it by hand through its static inflate, with nothing to bind, and DataBinderMapperImpl
 * builds its XBindingImpl subclass, which binds the layout's variables.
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
