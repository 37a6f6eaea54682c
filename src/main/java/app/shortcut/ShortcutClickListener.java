/*
 * Handles the two actions of the shortcut detail sheet, chosen by kind. Kind 0 opens the URL of
 * the shortcut currently held by the view model. Any other kind shares a link built from the
 * shortcut id in the sheet's arguments.
 */
package app.shortcut;

import android.view.View;

import app.extensions.ExtensionsKt;

import links.ShareContent;

import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;

import app.feedback.dialogs.ShareUtils;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int kind;
    public final ShortcutDetailBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment = this.fragment;
                Shortcut shortcut = shortcutDetailBottomSheetFragment.getViewModel().getShortcut().getValue();
                // When the view model holds no shortcut yet, null is passed as the URL.
                ExtensionsKt.openUrl(shortcutDetailBottomSheetFragment, shortcut == null ? null : shortcut.url);
                return;
            default:
                ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment2 = this.fragment;
                // Sharing takes the id from the arguments, so it does not depend on the view model
                // having loaded the shortcut.
                ShareContent.ShortcutContent state = new ShareContent.ShortcutContent(shortcutDetailBottomSheetFragment2.getArgs().getId());
                ShareUtils.INSTANCE.shareLink(shortcutDetailBottomSheetFragment2.requireActivity(), state);
                return;
        }
    }

    public ShortcutClickListener(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = shortcutDetailBottomSheetFragment;
    }
}
