package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One state of a key: the actions it takes while the keyboard is in the given meta states, and the
 * meta states typing it adds and removes (a shift key adds SHIFT; its shifted state removes it).
 */
public final class KeyEntry {
    public final String contentDescription;
    /** The meta states this entry is for; an empty set is the entry used when no other fits. */
    public final Set<KeyState.MetaState> metaStates;
    public final Set<KeyState.MetaState> nextAddMetaStates;
    public final Set<KeyState.MetaState> nextRemoveMetaStates;
    public final List<FlickAction> flickActions;

    public KeyEntry(String contentDescription, Set<KeyState.MetaState> metaStates,
                    Set<KeyState.MetaState> nextAddMetaStates,
                    Set<KeyState.MetaState> nextRemoveMetaStates,
                    List<FlickAction> flickActions) {
        this.contentDescription = contentDescription;
        this.metaStates = Collections.unmodifiableSet(metaStates);
        this.nextAddMetaStates = Collections.unmodifiableSet(nextAddMetaStates);
        this.nextRemoveMetaStates = Collections.unmodifiableSet(nextRemoveMetaStates);
        this.flickActions = Collections.unmodifiableList(flickActions);
    }

    /** The action for the direction, if the entry has one. */
    public Optional<FlickAction> getFlickAction(Flick.Direction direction) {
        for (FlickAction action : flickActions) {
            if (action.direction == direction) {
                return Optional.of(action);
            }
        }
        return Optional.absent();
    }

    /** Whether the entry has an action for a direction other than CENTER. */
    public boolean isFlickable() {
        for (FlickAction action : flickActions) {
            if (action.direction != Flick.Direction.CENTER) {
                return true;
            }
        }
        return false;
    }
}
