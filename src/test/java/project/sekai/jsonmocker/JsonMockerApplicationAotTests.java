/*
 * Starts the application through its ahead-of-time initializer rather than by scanning. It then
 * checks that endPointMapping is exactly the CGLIB subclass and that calling apiRouter on it
 * returns the registered apiRouter bean. Last, it checks that this router answers a key from
 * data/response.json and returns 404 for an absent one.
 */
package project.sekai.jsonmocker;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.test.web.reactive.server.WebTestClient;
import org.springframework.web.reactive.function.server.RouterFunction;

import project.sekai.jsonmocker.config.EndPointMapping;
import project.sekai.jsonmocker.config.EndPointMapping$$SpringCGLIB$$0;

/**
 * Runs in a JVM of its own (surefire reuseForks false): a normal-mode context there would generate
 * a CGLIB class under the name of the project's one.
 */
class JsonMockerApplicationAotTests {

    @Test
    void aotInitializerServesTheDataThroughTheEnhancedMapping() throws IOException {
        // Set system-wide and never cleared, so it holds for the rest of this JVM.
        System.setProperty("spring.aot.enabled", "true");
        Files.createDirectories(Path.of("data"));
        // Key "users/1" maps to {"id": 1}, so GET /api/users/1 should return that object and
        // /api/users/2 should find nothing.
        Files.writeString(Path.of("data", "response.json"), "{\"users/1\": {\"id\": 1}}");

        try (GenericApplicationContext context = new GenericApplicationContext()) {
            // Must run before refresh: it registers the bean definitions, and refresh then creates
            // the beans.
            new JsonMockerApplication__ApplicationContextInitializer().initialize(context);
            context.refresh();

            EndPointMapping mapping = context.getBean("endPointMapping", EndPointMapping.class);
            assertThat(mapping).isExactlyInstanceOf(EndPointMapping$$SpringCGLIB$$0.class);
            RouterFunction<?> router = context.getBean("apiRouter", RouterFunction.class);
            // Outside the container, the bean-method interceptor answers the existing bean.
            assertThat(mapping.apiRouter()).isSameAs(router);

            // Binds the client straight to the router bean, with no server started.
            WebTestClient client = WebTestClient.bindToRouterFunction(router).build();
            client.get().uri("/api/users/1").exchange()
                    .expectStatus().isOk()
                    .expectBody().json("{\"id\": 1}");
            client.get().uri("/api/users/2").exchange()
                    .expectStatus().isNotFound()
                    .expectBody().isEmpty();
        }
    }
}
