/*
 * Always reports exit code zero when Spring Boot asks for one.
 */
package project.sekai.jsonmocker.shutdown;

public class ExitCodeGenerator implements org.springframework.boot.ExitCodeGenerator {
    @Override
    public int getExitCode() {
        return 0;
    }
}
