/*
 * Checks that evaluating the build script yields exactly the expected repositories and classpath
 * entries, in order, both on a first run and after the soft-referenced call-site data of the
 * script class and its nested closure classes has been cleared. Each evaluation uses a fresh
 * project, so the two runs share only static class state.
 */
import static org.junit.Assert.assertEquals;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class BuildScriptTest {
  /**
   * The four repository URLs come first, then the four classpath coordinates, matching the order
   * of the two loops in evaluate; assertEquals compares lists, so a missing, extra or reordered
   * entry fails.
   */
  private static final List<String> EXPECTED = Arrays.asList(
      "https://dl.google.com/dl/android/maven2/",
      "https://jcenter.bintray.com/",
      "https://maven.google.com",
      "https://maven.fabric.io/public",
      "com.android.tools.build:gradle:4.1.1",
      "com.github.dcendents:android-maven-gradle-plugin:1.5",
      "io.fabric.tools:gradle:1.26.1",
      "com.novoda:gradle-android-command-plugin:2.1.0");

  /** Evaluates the script for a new project as Gradle does; returns the repository URLs, then the classpath coordinates. */
  private static List<String> evaluate() {
    Project project = ProjectBuilder.builder().build();
    build_2skd0m3hcyi9r0inrsbeolqan script = new build_2skd0m3hcyi9r0inrsbeolqan();
    script.init(project, ((ProjectInternal) project).getServices());
    script.run();
    List<String> configured = new ArrayList<>();
    for (ArtifactRepository repository : project.getBuildscript().getRepositories()) {
      configured.add(((UrlArtifactRepository) repository).getUrl().toString());
    }
    for (Dependency dependency : project.getBuildscript().getConfigurations().getByName("classpath").getDependencies()) {
      configured.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
    }
    return configured;
  }

  @Test
  public void configuresBuildscriptRepositoriesAndClasspath() {
    assertEquals(EXPECTED, evaluate());
  }

  @Test
  public void rebuildsCollectedCallSiteCaches() throws Exception {
    // This first evaluation fills the static caches, so the clearing below has something to drop.
    evaluate();
    String[] suffixes = {"", "$_run_closure1", "$_run_closure1$_closure2", "$_run_closure1$_closure3",
        "$_run_closure1$_closure2$_closure4", "$_run_closure1$_closure2$_closure5"};
    for (String suffix : suffixes) {
      // Each listed class has a static $callSiteArray field holding a SoftReference, read here
      // with get(null); clearing it acts like the garbage collector reclaiming it, so the second
      // evaluation must rebuild the caches and still give EXPECTED.
      Field field = Class.forName("build_2skd0m3hcyi9r0inrsbeolqan" + suffix).getDeclaredField("$callSiteArray");
      field.setAccessible(true);
      ((SoftReference<?>) field.get(null)).clear();
    }
    assertEquals(EXPECTED, evaluate());
  }
}
