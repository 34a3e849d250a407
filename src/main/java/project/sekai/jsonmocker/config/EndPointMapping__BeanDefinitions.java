package project.sekai.jsonmocker.config;

import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ConfigurationClassUtils;
import org.springframework.core.ResolvableType;
import org.springframework.web.reactive.function.server.RouterFunction;
import org.springframework.web.reactive.function.server.ServerResponse;

import project.sekai.jsonmocker.handler.Handler;

@Generated
public class EndPointMapping__BeanDefinitions {
	private static BeanInstanceSupplier<EndPointMapping> getEndPointMappingInstanceSupplier() {
		return BeanInstanceSupplier.<EndPointMapping>forConstructor(Handler.class)
				.withGenerator((registeredBean, args) -> new EndPointMapping$$SpringCGLIB$$0(args.get(0)));
	}

	/**
	 * Get the bean definition for 'endPointMapping'.
	 */
	public static BeanDefinition getEndPointMappingBeanDefinition() {
		RootBeanDefinition beanDefinition = new RootBeanDefinition(EndPointMapping.class);
		beanDefinition.setTargetType(EndPointMapping.class);
		ConfigurationClassUtils.initializeConfigurationClass(EndPointMapping.class);
		beanDefinition.setInstanceSupplier(getEndPointMappingInstanceSupplier());
		return beanDefinition;
	}

	private static BeanInstanceSupplier<RouterFunction> getApiRouterInstanceSupplier() {
		return BeanInstanceSupplier.<RouterFunction>forFactoryMethod(EndPointMapping$$SpringCGLIB$$0.class, "apiRouter")
				.withGenerator((registeredBean) -> registeredBean.getBeanFactory().getBean("endPointMapping", EndPointMapping.class).apiRouter());
	}

	/**
	 * Get the bean definition for 'apiRouter'.
	 */
	public static BeanDefinition getApiRouterBeanDefinition() {
		RootBeanDefinition beanDefinition = new RootBeanDefinition(RouterFunction.class);
		beanDefinition.setTargetType(ResolvableType.forClassWithGenerics(RouterFunction.class, ServerResponse.class));
		beanDefinition.setFactoryBeanName("endPointMapping");
		beanDefinition.setInstanceSupplier(getApiRouterInstanceSupplier());
		return beanDefinition;
	}
}
