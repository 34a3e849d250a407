/*
 * Checks that a running server follows changes to data/response.json. The test starts with no
 * file, creates it, rewrites it, makes it invalid and finally deletes it, polling over HTTP after
 * each step until the expected answers appear. The steps depend on their order: the
 * invalid-content loop expects the value 3 left by the step before it.
 */
package project.sekai.jsonmocker.resource;

import static org.awaitility.Awaitility.await;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.reactive.server.WebTestClient;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ResponseWatcherTests {

    private static final Path FILE = Path.of("data", "response.json");

    @Autowired
    private WebTestClient client;

    @BeforeAll
    static void startWithoutFile() throws IOException {
        // Makes the first write a creation; it does nothing if the file is already absent.
        Files.deleteIfExists(FILE);
    }

    @Test
    void reloadsWhenTheFileIsCreatedChangedOrDeleted() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"k\": 1, \"old\": 0}");
        // Polls for up to 10 seconds, since the server picks up a file change some time after the
        // write.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> expect("k", HttpStatus.OK, "1"));

        // A key that the new version lacks is dropped.
        Files.writeString(FILE, "{\"k\": 2}");
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> {
            expect("k", HttpStatus.OK, "2");
            expect("old", HttpStatus.NOT_FOUND, null);
        });

        // A key whose value is null answers as a miss and the keys beside it still load.
        Files.writeString(FILE, "{\"n\": null, \"k\": 3}");
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> {
            expect("k", HttpStatus.OK, "3");
            expect("n", HttpStatus.NOT_FOUND, null);
        });

        // A file that does not parse, or holds only null, keeps the data loaded before it.
        for (String content : new String[] {"{\"k\": ", "null"}) {
            Files.writeString(FILE, content);
            // The answer must stay at 3 for a full second, within a 3 second limit, so a late
            // reload that dropped k would fail the test.
            await().during(Duration.ofSeconds(1)).atMost(Duration.ofSeconds(3))
                    .untilAsserted(() -> expect("k", HttpStatus.OK, "3"));
        }

        Files.delete(FILE);
        // Unlike a parse failure, deleting the file clears the data, so k turns into a 404.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> expect("k", HttpStatus.NOT_FOUND, null));
    }

    private void expect(String key, HttpStatus status, String body) {
        // A null body means an empty response is expected; for example, expect("n", NOT_FOUND,
        // null) requires a 404 with no body.
        client.get().uri("/api/" + key).exchange()
                .expectStatus().isEqualTo(status)
                .expectBody(String.class).isEqualTo(body);
    }
}
