/*
 * Boots the Spring application, with component scanning and auto-configuration rooted at this
 * package.
 */
package project.sekai.jsonmocker;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class JsonMockerApplication {

	public static void main(String[] args) {
		// Passes command-line arguments through so Spring can read them as properties.
		SpringApplication.run(JsonMockerApplication.class, args);
	}

}
