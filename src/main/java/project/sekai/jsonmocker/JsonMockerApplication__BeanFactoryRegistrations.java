package project.sekai.jsonmocker;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.boot.autoconfigure.web.reactive.function.client.ClientHttpConnectorAutoConfiguration__BeanDefinitions;

import project.sekai.jsonmocker.config.EndPointMapping__BeanDefinitions;
import project.sekai.jsonmocker.handler.GlobalExceptionHandler__BeanDefinitions;
import project.sekai.jsonmocker.handler.Handler__BeanDefinitions;
import project.sekai.jsonmocker.resource.ResponseWatcher__BeanDefinitions;

/**
 * Register bean definitions for the bean factory.
 */
@Generated
public class JsonMockerApplication__BeanFactoryRegistrations {
  /**
   * Register the bean definitions for the bean factory.
   */
  public void registerBeanDefinitions(DefaultListableBeanFactory beanFactory) {
    beanFactory.registerBeanDefinition("jsonMockerApplication", JsonMockerApplication__BeanDefinitions.getJsonMockerApplicationBeanDefinition());
    beanFactory.registerBeanDefinition("endPointMapping", EndPointMapping__BeanDefinitions.getEndPointMappingBeanDefinition());
    beanFactory.registerBeanDefinition("globalExceptionHandler", GlobalExceptionHandler__BeanDefinitions.getGlobalExceptionHandlerBeanDefinition());
    beanFactory.registerBeanDefinition("handler", Handler__BeanDefinitions.getHandlerBeanDefinition());
    beanFactory.registerBeanDefinition("responseWatcher", ResponseWatcher__BeanDefinitions.getResponseWatcherBeanDefinition());
    beanFactory.registerBeanDefinition("apiRouter", EndPointMapping__BeanDefinitions.getApiRouterBeanDefinition());
    beanFactory.registerBeanDefinition("org.springframework.boot.autoconfigure.web.reactive.function.client.ClientHttpConnectorAutoConfiguration", ClientHttpConnectorAutoConfiguration__BeanDefinitions.getClientHttpConnectorAutoConfigurationBeanDefinition());
    beanFactory.registerBeanDefinition("org.springframework.boot.autoconfigure.web.reactive.function.client.ClientHttpConnectorAutoConfiguration$ReactorNetty", ClientHttpConnectorAutoConfiguration__BeanDefinitions.ReactorNetty.getReactorNettyBeanDefinition());
    beanFactory.registerBeanDefinition("reactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizer", ClientHttpConnectorAutoConfiguration__BeanDefinitions.ReactorNetty.getReactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizerBeanDefinition());
  }

  /**
   * Register the aliases for the bean factory.
   */
  public void registerAliases(DefaultListableBeanFactory beanFactory) {
  }
}
