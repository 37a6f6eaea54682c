/*
 * Single callback handed a ProgramBottomSheetFragment to act on.
 */
package app.program;

import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;

public interface ProgramSheetVisitor {
    void visit(ProgramBottomSheetFragment fragment);
}
