package project.sekai.jsonmocker;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RootBeanDefinition;

/**
 * Bean definitions for {@link JsonMockerApplication}.
 */
@Generated
public class JsonMockerApplication__BeanDefinitions {
  /**
   * Get the bean definition for 'jsonMockerApplication'.
   */
  public static BeanDefinition getJsonMockerApplicationBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(JsonMockerApplication.class);
    beanDefinition.setInstanceSupplier(JsonMockerApplication::new);
    return beanDefinition;
  }
}
