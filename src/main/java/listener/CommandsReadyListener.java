package listener;

import com.google.common.base.Optional;

/** Told when the engine session is ready to take commands. */
public interface CommandsReadyListener {
    void onCommandsReady(Optional optional, Optional optional2);
}
