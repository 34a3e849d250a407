/*
 * Boots the full application on a random port and checks over HTTP that a key in
 * data/response.json is served under /api/. It also checks that a missing key, or a path without
 * the /api/ prefix, answers 404 with an empty body.
 */
package project.sekai.jsonmocker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.reactive.server.WebTestClient;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class JsonMockerApplicationTests {

    @Autowired
    private WebTestClient client;

    @BeforeAll
    static void writeData() throws IOException {
        // Runs once, before any test in the class, so every test reads the same single-key file.
        Files.createDirectories(Path.of("data"));
        Files.writeString(Path.of("data", "response.json"), "{\"users/1\": {\"id\": 1, \"name\": \"Alice\"}}");
    }

    @Test
    void mappedKeyAnswersItsValue() {
        client.get().uri("/api/users/1").exchange()
                .expectStatus().isOk()
                .expectBody().json("{\"id\": 1, \"name\": \"Alice\"}");
    }

    @Test
    void unmappedKeyAnswersEmptyNotFound() {
        client.get().uri("/api/users/2").exchange()
                .expectStatus().isNotFound()
                .expectBody().isEmpty();
    }

    @Test
    void pathOutsideApiAnswersEmptyNotFound() {
        // Same key as the first test but without /api/, so only the prefix decides the 404.
        client.get().uri("/users/1").exchange()
                .expectStatus().isNotFound()
                .expectBody().isEmpty();
    }
}
