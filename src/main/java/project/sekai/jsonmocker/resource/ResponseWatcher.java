package project.sekai.jsonmocker.resource;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Service to watch 'response.json' and keep its key/value pairs in memory.
 * Handles file creation, modification, and deletion events using Java NIO WatchService.
 */
@Service
public class ResponseWatcher {

    private static final String TARGET_FILE_NAME = "response.json";
    private final static String watchDirectoryPath = "./data";
    private static final Logger log = LogManager.getLogger(ResponseWatcher.class);


    /**
     * A concurrent map is needed because request threads read it while the watcher thread replaces
     * its contents.
     */
    private final Map<String, Object> responseData = new ConcurrentHashMap<>();

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * A virtual thread runs the blocking watch loop so it does not occupy a platform thread.
     */
    private final ExecutorService executorService = Executors.newVirtualThreadPerTaskExecutor();

    @PostConstruct
    public void init() throws IOException {
        Path dir = Paths.get(watchDirectoryPath);
        if (!Files.exists(dir)) {
            Files.createDirectories(dir);
        }

        // Loads once before watching starts. If the file is absent, lookups return null until it
        // appears.
        loadTargetFile(dir.resolve(TARGET_FILE_NAME));

        executorService.submit(() -> startWatching(dir));
    }

    @PreDestroy
    public void destroy() {
        // Interrupts the watch loop, which then closes its watch service.
        executorService.shutdownNow();
    }

    public Object getWithPath(String path){
        return responseData.get(path);
    }

    private void loadTargetFile(Path fullPath) {
        if (!TARGET_FILE_NAME.equals(fullPath.getFileName().toString())) {
            return;
        }

        if (!Files.exists(fullPath)) {
            responseData.clear();
            return;
        }

        try {
            // The top-level JSON must be an object. An array, a scalar or malformed JSON throws an
            // IOException and the previous data is kept, as it is for the literal null.
            Map<String, Object> data = objectMapper.readValue(fullPath.toFile(), Map.class);
            if (data == null) {
                return;
            }
            // The map holds no null values, and a key mapped to null answers as a miss anyway.
            data.values().removeIf(Objects::isNull);
            // The new pairs are put first and the keys they lack dropped after, so a key that both
            // versions hold stays answerable throughout the reload.
            responseData.putAll(data);
            responseData.keySet().retainAll(data.keySet());
        } catch (IOException ignored) {
            // keep the previously loaded data if the file cannot be parsed
        } finally {
            // This runs in finally, so it also runs after a failed parse and then reports the old,
            // still-active data.
            log.info("Loaded {} key/value pairs from {}. Data is now updated.", responseData.size(), TARGET_FILE_NAME);
            responseData.forEach((key, value) -> log.info("Path {} mapped response: {}", key, value));
        }
    }

    /**
     * Start watching the directory for file create, modify, and delete events.
     *
     * @param dir the directory path to watch
     */
    private void startWatching(Path dir) {
        try (WatchService watcher = FileSystems.getDefault().newWatchService()) {
            dir.register(watcher,
                    StandardWatchEventKinds.ENTRY_CREATE,
                    StandardWatchEventKinds.ENTRY_DELETE,
                    StandardWatchEventKinds.ENTRY_MODIFY);

            while (!Thread.currentThread().isInterrupted()) {
                WatchKey key;
                try {
                    key = watcher.take();
                    log.info("Response data modification detected");
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                    break;
                }

                for (WatchEvent<?> event : key.pollEvents()) {
                    WatchEvent.Kind<?> kind = event.kind();
                    // OVERFLOW means events were dropped. No reload is triggered for it.
                    if (kind == StandardWatchEventKinds.OVERFLOW) continue;

                    Path contextPath = (Path) event.context();
                    Path fullPath = dir.resolve(contextPath);

                    if (fullPath.getFileName() == null || !TARGET_FILE_NAME.equals(fullPath.getFileName().toString())) {
                        continue;
                    }

                    if (kind == StandardWatchEventKinds.ENTRY_CREATE || kind == StandardWatchEventKinds.ENTRY_MODIFY) {
                        loadTargetFile(fullPath);
                    } else if (kind == StandardWatchEventKinds.ENTRY_DELETE) {
                        // The file no longer exists, so loadTargetFile clears all mappings.
                        loadTargetFile(fullPath);
                    }
                }

                // reset re-arms the key. If it returns false the directory is no longer watchable
                // and watching stops for good.
                boolean valid = key.reset();
                if (!valid) {
                    break;
                }
            }
        } catch (IOException ignored) {
        }
    }
}
