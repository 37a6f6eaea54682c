package app.ixlavia

/** The race finish dialog's argument (participantId), as the dialog names it. */
typealias IxlaViaDialogFragmentArgs = IxlaViaArgs
