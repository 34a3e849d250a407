/*
 * Answers any Exception this advice is invoked for with an empty 404 response, whatever the
 * exception was.
 */
package project.sekai.jsonmocker.handler;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

@RestControllerAdvice
@ControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(value = Exception.class)
    public Mono<Void> handleException(Exception ignored, ServerWebExchange exchange) {
        // The exception is neither logged nor inspected; setComplete ends the response with no
        // body.
        exchange.getResponse().setStatusCode(HttpStatus.NOT_FOUND);
        return exchange.getResponse().setComplete();
    }
}
