package testsupport;

import com.didichuxing.apollo.sdk.ApolloToggleProvider;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Tests bring their own settings file: this rewrites the copy of apollo_toggles.json on the test class path
 * (target/test-classes) and has the Apollo stand-in read it again.
 */
public final class ApolloSettings {

    private ApolloSettings() {
    }

    public static void use(String json) throws Exception {
        URL url = ApolloSettings.class.getClassLoader().getResource(ApolloToggleProvider.SETTINGS_FILE);
        Path file = Paths.get(url.toURI());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        ApolloToggleProvider.reload();
    }

    /** Puts the baseline test settings (src/test/resources/apollo_toggles.json) back. */
    public static void restore() throws Exception {
        use(new String(Files.readAllBytes(Paths.get("src/test/resources", ApolloToggleProvider.SETTINGS_FILE)), StandardCharsets.UTF_8));
    }
}
