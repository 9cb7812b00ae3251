/*
 * Builds an in-memory test project, hands it and its service registry to the script object, runs
 * the script, then prints each buildscript repository with its URL and each classpath dependency
 * as group:name:version. init must come before run so the script has a project to configure, and
 * the printing only reads what run left on that project.
 */
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/** Does Gradle's part: evaluates the compiled root build script for a project and prints what it configured. */
public class RunBuildScript {
  public static void main(String[] args) {
    Project project = ProjectBuilder.builder().build();
    build_2skd0m3hcyi9r0inrsbeolqan script = new build_2skd0m3hcyi9r0inrsbeolqan();
    script.init(project, ((ProjectInternal) project).getServices());
    script.run();

    ScriptHandler buildscript = project.getBuildscript();
    for (ArtifactRepository repository : buildscript.getRepositories()) {
      // Every repository is cast to UrlArtifactRepository, so a repository type without a URL
      // would throw ClassCastException here.
      System.out.println("repository " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
    }
    for (Dependency dependency : buildscript.getConfigurations().getByName("classpath").getDependencies()) {
      System.out.println("classpath " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
    }
  }
}
