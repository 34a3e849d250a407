package org.springframework.boot.autoconfigure.web.reactive.function.client;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.aot.AutowiredArguments;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RegisteredBean;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.boot.autoconfigure.http.client.reactive.ClientHttpConnectorBuilderCustomizer;
import org.springframework.boot.http.client.reactive.ReactorClientHttpConnectorBuilder;
import org.springframework.core.ResolvableType;
import org.springframework.util.function.ThrowingBiFunction;

/**
 * Bean definitions for {@link ClientHttpConnectorAutoConfiguration}.
 */
@Generated
public class ClientHttpConnectorAutoConfiguration__BeanDefinitions {
  /**
   * Get the bean definition for 'clientHttpConnectorAutoConfiguration'.
   */
  public static BeanDefinition getClientHttpConnectorAutoConfigurationBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(ClientHttpConnectorAutoConfiguration.class);
    beanDefinition.setInstanceSupplier(ClientHttpConnectorAutoConfiguration::new);
    return beanDefinition;
  }

  /**
   * Bean definitions for {@link ClientHttpConnectorAutoConfiguration.ReactorNetty}.
   */
  @Generated
  public static class ReactorNetty {
    /**
     * Get the bean definition for 'reactorNetty'.
     */
    public static BeanDefinition getReactorNettyBeanDefinition() {
      RootBeanDefinition beanDefinition = new RootBeanDefinition(ClientHttpConnectorAutoConfiguration.ReactorNetty.class);
      beanDefinition.setInstanceSupplier(ClientHttpConnectorAutoConfiguration.ReactorNetty::new);
      return beanDefinition;
    }

    /**
     * Get the bean instance supplier for 'reactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizer'.
     */
    private static BeanInstanceSupplier<ClientHttpConnectorBuilderCustomizer<ReactorClientHttpConnectorBuilder>> getReactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizerInstanceSupplier(
        ) {
      return BeanInstanceSupplier.<ClientHttpConnectorBuilderCustomizer<ReactorClientHttpConnectorBuilder>>forFactoryMethod(ClientHttpConnectorAutoConfiguration.ReactorNetty.class, "reactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizer", ObjectProvider.class)
              .withGenerator((registeredBean, args) -> registeredBean.getBeanFactory().getBean("org.springframework.boot.autoconfigure.web.reactive.function.client.ClientHttpConnectorAutoConfiguration$ReactorNetty", ClientHttpConnectorAutoConfiguration.ReactorNetty.class).reactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizer(args.get(0)));
    }

    /**
     * Get the bean definition for 'reactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizer'.
     */
    public static BeanDefinition getReactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizerBeanDefinition(
        ) {
      RootBeanDefinition beanDefinition = new RootBeanDefinition(ClientHttpConnectorBuilderCustomizer.class);
      beanDefinition.setTargetType(ResolvableType.forClassWithGenerics(ClientHttpConnectorBuilderCustomizer.class, ReactorClientHttpConnectorBuilder.class));
      beanDefinition.setFactoryBeanName("org.springframework.boot.autoconfigure.web.reactive.function.client.ClientHttpConnectorAutoConfiguration$ReactorNetty");
      beanDefinition.setInstanceSupplier(getReactorNettyHttpClientMapperClientHttpConnectorBuilderCustomizerInstanceSupplier());
      return beanDefinition;
    }
  }
}
