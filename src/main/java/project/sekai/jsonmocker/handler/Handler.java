/*
 * Looks up a requested path in the key/value map held by ResponseWatcher and emits the value, if
 * present, as a single-element Mono. Both handle overloads log the lookup, including a null on a
 * miss; only the overload taking a ServerRequest also marks a miss as 404.
 */
package project.sekai.jsonmocker.handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.reactive.function.server.ServerRequest;

import project.sekai.jsonmocker.resource.ResponseWatcher;

import reactor.core.publisher.Mono;

@Component
public class Handler {
    private static final Logger log = LoggerFactory.getLogger(Handler.class);

    private final ResponseWatcher responseWatcher;

    @Autowired
    public Handler(ResponseWatcher responseWatcher) {
        this.responseWatcher = responseWatcher;
    }

    /**
     * A miss returns an empty Mono and leaves the response status untouched.
     */
    public Mono<Object> handle(String path) {
        Object responseData = responseWatcher.getWithPath(path);

        log.info("Path {} requested, responding with {}", path, responseData);

        if (responseData != null) {
            return Mono.just(responseData);
        } else {
            return Mono.empty();
        }
    }

    public Mono<Object> handle(String path, ServerRequest serverRequest) {
        Object responseData = responseWatcher.getWithPath(path);

        log.info("Path {} requested, responding with {}", path, responseData);

        if (responseData != null) {
            return Mono.just(responseData);
        } else {
            // The status is set on the exchange directly because an empty Mono carries no response
            // of its own, and EndPointMapping's flatMap then builds nothing.
            serverRequest.exchange().getResponse().setStatusCode(HttpStatus.NOT_FOUND);
            return Mono.empty();
        }
    }
}
