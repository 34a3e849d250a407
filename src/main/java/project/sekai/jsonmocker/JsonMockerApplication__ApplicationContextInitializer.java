package project.sekai.jsonmocker;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.annotation.ContextAnnotationAutowireCandidateResolver;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.annotation.AnnotationAwareOrderComparator;

/**
 * {@link ApplicationContextInitializer} to register the Spring AOT generated
 * application bean definitions and aliases.
 */
@Generated
public class JsonMockerApplication__ApplicationContextInitializer implements ApplicationContextInitializer<GenericApplicationContext> {
  @Override
  public void initialize(GenericApplicationContext context) {
    DefaultListableBeanFactory defaultListableBeanFactory = context.getDefaultListableBeanFactory();
    defaultListableBeanFactory.setAutowireCandidateResolver(new ContextAnnotationAutowireCandidateResolver());
    defaultListableBeanFactory.setDependencyComparator(AnnotationAwareOrderComparator.INSTANCE);
    new JsonMockerApplication__BeanFactoryRegistrations().registerBeanDefinitions(defaultListableBeanFactory);
    new JsonMockerApplication__BeanFactoryRegistrations().registerAliases(defaultListableBeanFactory);
  }
}
