/*
 * Routes every request under /api/ to the Handler bean and wraps each value it finds in a 200
 * response.
 */
package project.sekai.jsonmocker.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.reactive.function.server.RequestPredicates;
import org.springframework.web.reactive.function.server.RouterFunction;
import org.springframework.web.reactive.function.server.RouterFunctions;
import org.springframework.web.reactive.function.server.ServerRequest;
import org.springframework.web.reactive.function.server.ServerResponse;

import project.sekai.jsonmocker.handler.Handler;

@Configuration
public class EndPointMapping {

    private final Handler handler;

    @Autowired
    public EndPointMapping(Handler handler){
        this.handler = handler;
    }

    @Bean
    public RouterFunction<ServerResponse> apiRouter() {
        return RouterFunctions.route(
                RequestPredicates.path("/api/**"), (ServerRequest request) -> {
                    String fullPath = request.path();
                    // Removes the first "/api/" occurrence, so /api/users/1 is looked up as the
                    // key "users/1"; keys are matched without a leading slash.
                    String path = fullPath.replaceFirst("/api/", "");
                    // On a miss the handler's Mono is empty, so flatMap builds no ServerResponse;
                    // Handler has already set 404 on the exchange for that case.
                    return handler.handle(path, request)
                            .flatMap(result -> ServerResponse.ok().bodyValue(result));
        });
    }
}
