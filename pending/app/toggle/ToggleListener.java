/*
 * Bridges a compound button's checked-state changes to one of three settings targets. Each
 * constructor records an owner, an item and a fixed type code (0, 1 or 2). onCheckedChanged casts
 * both objects back according to that code, so the stored objects must match the constructor that
 * set the code.
 */
package app.toggle;

import android.widget.CompoundButton;

import app.extensions.ExtensionsKt;

import app.filter.state.SettingsItem;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. The field is final and only the constructors set it,
     * so the default branch serves type 2.
     */
    public final int type;
    public final Object owner;
    public final Object item;

    public ToggleListener(TimelineUpdatesDiffCallback owner, SettingsItem.SwitchItem item) {
        this.type = 0;
        this.owner = owner;
        this.item = item;
    }

    public ToggleListener(HelpFragment owner, SettingsItem.CheckItem item) {
        this.type = 1;
        this.owner = owner;
        this.item = item;
    }

    public ToggleListener(ToggleItemHolder owner, SettingsItem.ToggleItem item) {
        this.type = 2;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                SettingsViewHolder settingsViewHolder = (TimelineUpdatesDiffCallback) this.owner;
                SettingsItem.SwitchItem switchItem = (SettingsItem.SwitchItem) this.item;
                // Instead of calling a listener directly, this runs a SwitchChangeAction carrying
                // the switch item and the new state against the owner's toggle view.
                ExtensionsKt.runAction(settingsViewHolder.toggleView, false, new SwitchChangeAction(switchItem, isChecked), 1);
                return;
            }
            case 1: {
                HelpFragment helpFragment = (HelpFragment) this.owner;
                SettingsItem.CheckItem checkItem = (SettingsItem.CheckItem) this.item;
                // The setting is identified to the receiver by the item's key, passed together
                // with the new checked state.
                helpFragment.listener.onToggled(checkItem.key, isChecked);
                return;
            }
            default: {
                ToggleItemHolder toggleItemHolder = (ToggleItemHolder) this.owner;
                SettingsItem.ToggleItem toggleItem = (SettingsItem.ToggleItem) this.item;
                toggleItemHolder.listener.onToggled(toggleItem.key, isChecked);
                return;
            }
        }
    }
}
