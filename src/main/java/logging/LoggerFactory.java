/*
 * Holds the handler list for new loggers; create obtains the factory through z_2.b() and c, then
 * returns a fresh Logger2 sharing that list.
 */
package logging;

import com.criteo.publisher.v_2;
import com.criteo.publisher.z_2;

import handlers.Handler;

import java.util.List;

public final class LoggerFactory {
    public final List handlers;

    public LoggerFactory(List<Handler> handlers) {
        this.handlers = handlers;
    }

    public static Logger2 create(Class<?> target) {
        z_2 provider = z_2.b();
        LoggerFactory loggerFactory = (LoggerFactory) provider
            .c(LoggerFactory.class, new v_2(provider, 8));
        List<Handler> handlers = loggerFactory.handlers;
        return new Logger2(target, handlers);
    }
}
